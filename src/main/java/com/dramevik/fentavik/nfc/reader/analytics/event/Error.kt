/*
 * Holds one failure reason as plain text in an immutable value.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

data class Error(
    val reason: String
)
