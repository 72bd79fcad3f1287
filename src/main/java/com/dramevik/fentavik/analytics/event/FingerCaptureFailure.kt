/*
 * Holds the details of one failed finger capture attempt as a single immutable record: the capture
 * mode and error, image count, duration, segmentation scores, liveness data, attempt numbering,
 * file names, tracking boxes and calibration state.
 */
package com.dramevik.fentavik.analytics.event

import app.capture8.CaptureType
import com.dramevik.fentavik.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * status defaults to Result.FAILURE and type to CaptureType.CAPTURE, but both sit before required
 * properties, so a caller that leaves them out must pass the properties after them by name.
 */
internal data class FingerCaptureFailure(
    val mode: BioCaptureMode,
    val captureError: CaptureError,
    val imageCount: Int,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val segmentationQuality: Map<String, Int>,
    val type: CaptureType = CaptureType.CAPTURE,
    val livenessInfo: Map<String, Any>,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val maxNumberOfCaptures: Int,
    val datFiles: List<String>,
    val fingerTrackingBoxes: List<FingerBox>,
    val deviceCalibrated: Boolean,
)
