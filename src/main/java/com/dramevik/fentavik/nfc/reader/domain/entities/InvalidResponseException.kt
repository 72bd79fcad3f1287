/*
 * A DocumentReadingException with a constant message; it adds no fields of its own.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class InvalidResponseException : DocumentReadingException("Invalid rapdu")
