/*
 * Records one failed face capture attempt as an immutable analytics event.
 */
package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result
import liveness.CaptureQuality

/**
 * Only status has a default, FAILURE; every other field must be supplied.
 */
data class FaceCaptureError(
    val mode: String,
    val livenessSecurityLevel: CaptureQuality,
    val captureError: String,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>
)
