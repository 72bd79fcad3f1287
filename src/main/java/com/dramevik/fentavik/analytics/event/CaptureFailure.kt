/*
 * Bundles a failed capture's mode, error text, duration, attempt group, attempt number and file
 * names.
 */
package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result

data class CaptureFailure(
    val mode: String,
    val captureError: String,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>
)
