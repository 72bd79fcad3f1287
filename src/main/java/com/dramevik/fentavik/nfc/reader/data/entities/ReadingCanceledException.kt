package com.dramevik.fentavik.nfc.reader.data.entities

/**
 * Thrown when reading is canceled; it passes null to NFCException, so it carries no cause.
 */
class ReadingCanceledException : NFCException(null)
