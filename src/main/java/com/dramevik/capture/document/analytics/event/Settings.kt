/*
 * Holds capture settings as plain values; every field defaults to zero or an empty string.
 */
package com.dramevik.capture.document.analytics.event

data class Settings(
    val timeoutPageCapture: Int = 0,
    val imageCompressionRate: Float = 0F,
    val imageFormat: String = "",
    val videoResolution: String = "",
    val videoBitsPerSecond: Int = 0,
    val videoFps: Int = 0,
)
