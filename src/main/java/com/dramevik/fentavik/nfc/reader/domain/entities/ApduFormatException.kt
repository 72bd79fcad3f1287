/*
 * A DocumentReadingException with a fixed message; handlers tell it apart only by type.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ApduFormatException : DocumentReadingException("Failed to process batch of apdu")
