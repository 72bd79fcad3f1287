/*
 * Pairs an error type string with an integer code; equality compares both.
 */
package com.dramevik.capture.document.analytics.event

data class Error(
    val type: String,
    val code: Int
)
