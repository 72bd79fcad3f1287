/*
 * A fixed-message DocumentReadingException; nothing else is stored in the exception.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class NFCConnectionAwaitTimeoutException : DocumentReadingException("NFC connection has not been established")
