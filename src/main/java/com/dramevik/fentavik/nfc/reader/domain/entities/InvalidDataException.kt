/*
 * Carries a free-text reason apart from the constant exception message, for handlers to inspect.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class InvalidDataException(val reason: String) : DocumentReadingException("Can not convert data")
