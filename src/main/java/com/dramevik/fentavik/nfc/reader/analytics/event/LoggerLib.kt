/*
 * Carries a single version string as an immutable value object.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

data class LoggerLib(
    val version: String
)
