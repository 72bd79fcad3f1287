package app.capture8

import com.dramevik.fentavik.analytics.event.FingerBox
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

/**
 * Result data for one finger capture attempt; locationToQuality maps a finger location name to its
 * quality score.
 */
internal data class FingerCaptureData(
    val mode: BioCaptureMode,
    val locationToQuality: Map<String, Int>,
    val livenessInfoMapping: Map<String, Any>,
    val captureDuration: Long,
    val crossmatchingThreshold: Long,
    val maxNumberOfCaptures: Int,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>,
    val fingerTrackingBoxes: List<FingerBox>,
    val deviceCalibrated: Boolean
)
