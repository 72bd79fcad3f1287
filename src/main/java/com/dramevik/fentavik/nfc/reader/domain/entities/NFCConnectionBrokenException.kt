/*
 * A DocumentReadingException subtype with a constant message and no additional state.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class NFCConnectionBrokenException : DocumentReadingException("NFC connection broken")
