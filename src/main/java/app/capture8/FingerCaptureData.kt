/*
 * Holds the results and settings of one finger capture attempt: capture mode, quality per
 * location, liveness data, timing, crossmatching and capture limits, attempt grouping, data file
 * names, tracking boxes and calibration state.
 */
package app.capture8

import com.dramevik.fentavik.analytics.event.FingerBox
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

internal data class FingerCaptureData(
    @JvmField val mode: BioCaptureMode,
    @JvmField val locationToQuality: Map<String, Int>,
    @JvmField val livenessInfoMapping: Map<String, Any>,
    @JvmField val captureDuration: Long,
    @JvmField val crossmatchingThreshold: Long,
    @JvmField val maxNumberOfCaptures: Int,
    @JvmField val attemptGroupUuid: String,
    @JvmField val attemptNumber: Int,
    @JvmField val datFiles: List<String>,
    @JvmField val fingerTrackingBoxes: List<FingerBox>,
    @JvmField val deviceCalibrated: Boolean
)
