/*
 * Wraps a single profileId string in a data class that is compared by value.
 */
package com.dramevik.capture.document.analytics.event

data class License(val profileId: String)
