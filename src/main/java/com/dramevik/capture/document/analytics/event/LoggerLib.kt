/*
 * Wraps a single version string in a data class that is compared by value.
 */
package com.dramevik.capture.document.analytics.event

data class LoggerLib(val version: String)
