/*
 * Groups a capture duration, a before-timeout flag and the Rules that apply to the capture.
 */
package com.dramevik.mscprovider

data class CaptureInfo(
    val duration: Long,
    val captureBeforeTimeout: Boolean,
    val rules: Rules
)
