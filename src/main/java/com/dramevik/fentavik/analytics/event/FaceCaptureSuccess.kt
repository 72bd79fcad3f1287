/*
 * Immutable analytics event record for a successful face capture; data class equality and copy()
 * come from these values.
 */
package com.dramevik.fentavik.analytics.event

import app.capture8.MfacsConfig as SuccessResult
import com.dramevik.fentavik.analytics.Result

/**
 * status defaults to SUCCESS and ovalSize to null; captureInfo uses the imported MfacsConfig type
 * under its SuccessResult alias.
 */
data class FaceCaptureSuccess(
    val mode: String,
    val status: Result = Result.SUCCESS,
    val captureInfo: SuccessResult,
    val duration: Long,
    val imageCount: Int,
    val phoneMovements: Int,
    val noFaceMovements: Int,
    val ambientLighting: Float,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val securityLevel: String,
    val datFiles: List<String>,
    val remote: Boolean,
    val ovalSize: OvalSize? = null
)
