/*
 * A DocumentReadingException subtype that carries nothing but its fixed message.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ApduExecutionException : DocumentReadingException("Can not execute apdu")
