package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import app.capture8.CaptureType

/**
 * Provides fingers crossmatching capture failure analytical data.
 * @property status Status result of a fingers crossmatching capture failure
 * @property duration The time taken to perform the fingers crossmatching capture
 * @property fingerTrackingBoxes Fingers bounding boxes information
 * @property livenessInfo Fingers-level liveness evaluation
 * @property segmentationQuality A [Map] with the segmentation quality of each finger
 * @property type The type of finger capture [CaptureType]
 * @property attemptGroupUuid A UUID associated to this attempt and the ones belonging to the same group
 * @property attemptNumber The number of this attempt
 * @property mode The mode used to capture fingerprint data [BioCaptureMode]
 * @property captureError The capture error that has occurred
 * @property datFiles Names of dat files
 * @property imageCount The number of images
 * @property crossmatchingScores Matching score
 * @property crossmatchingThreshold Matching threshold
 * @property maxNumberOfCaptures Maximum number of captures allowed for the crossmatching
 * @property deviceCalibrated Is the device calibrated
 */
data class FingerCrossMatchingCaptureFailure(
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
    val datFiles: List<String>,
    val crossmatchingThreshold: Long,
    val maxNumberOfCaptures: Int,
    val crossmatchingScores: Long,
    val fingerTrackingBoxes: List<FingerBox>,
    val deviceCalibrated: Boolean
)
