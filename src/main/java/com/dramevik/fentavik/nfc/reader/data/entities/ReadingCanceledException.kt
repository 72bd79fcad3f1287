package com.dramevik.fentavik.nfc.reader.data.entities

/**
 * Thrown when reading is canceled; it carries no cause.
 */
class ReadingCanceledException : NFCException()
