/*
 * A reading error with a constant message, distinguishable from other errors only by its type.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ScanningCanceledException : DocumentReadingException("NFC reading canceled")
