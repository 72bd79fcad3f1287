/*
 * Records one failed face capture as an immutable analytics event, holding its capture
 * configuration, error object, movement counts, ambient lighting and attempt group and number.
 */
package com.dramevik.fentavik.analytics.event

import app.capture8.MfacsConfig
import com.dramevik.fentavik.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Only status has a default, FAILURE; every other field, including remote, must be passed.
 */
data class FaceCaptureFailure(
    val mode: String,
    val captureInfo: MfacsConfig,
    val captureError: CaptureError,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val phoneMovements: Int,
    val noFaceMovements: Int,
    val ambientLighting: Float,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val securityLevel: String,
    val datFiles: List<String>,
    val remote: Boolean
)
