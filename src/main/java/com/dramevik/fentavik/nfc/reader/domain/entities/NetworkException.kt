/*
 * A reading error with a fixed message; it stores no status code or cause.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class NetworkException : DocumentReadingException("Cannot connect to the server")
