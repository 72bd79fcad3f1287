/*
 * Holds the recorded details of one finger capture as an immutable data class, so instances
 * compare by value and copy() can change single fields.
 */
package com.dramevik.fentavik.analytics.event

import app.capture8.CaptureType
import com.dramevik.fentavik.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

/**
 * Only status and type have defaults, SUCCESS and CAPTURE, so callers must pass every other field
 * when constructing.
 */
data class FingerCapture(
    val mode: BioCaptureMode,
    val imageCount: Int,
    val status: Result = Result.SUCCESS,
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
