/*
 * A DocumentReadingException with a fixed message and no cause or payload attached.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class InputOutputException : DocumentReadingException("NFC reading issue occurred")
