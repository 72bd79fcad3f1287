package com.dramevik.capture.face.api.listeners

import com.dramevik.facecapturesdk.CaptureListeners as RealIdDatabase
import kotlin.jvm.JvmOverloads

/**
 * Remote capture set of listeners.
 *
 * @property livenessActiveListener called on Active Liveness events
 * @property faceTrackingInfo called on face tracking info updates
 * @property captureFeedback called on [com.dramevik.capture.face.api.model.CaptureFeedback] changes
 * @property captureLivenessListener called on liveness check event
 * @property stepInfoListener called on step change event
 * @property veltaZoListener called on passive video capture UI events
 * @property captureResultListener called on [com.dramevik.capture.face.api.remote.model.CaptureResult] ready
 */
class RemoteCaptureListeners @JvmOverloads constructor(
    livenessActiveListener: LivenessActiveListener = RealIdDatabase.livenessActiveListener,
    faceTrackingInfo: FaceTrackingInfoListener = RealIdDatabase.faceTrackingInfoListener,
    captureFeedback: CaptureFeedbackListener = RealIdDatabase.captureFeedbackListener,
    val captureLivenessListener: CaptureLivenessListener = RealIdDatabase.captureLivenessListener,
    val stepInfoListener: StepInfoListener = RealIdDatabase.stepInfoListener,
    val veltaZoListener: VeltaZoListener = RealIdDatabase.veltaZoListener,
    val captureResultListener: RemoteCaptureResultListener = RealIdDatabase.remoteCaptureResultListener,
) : CaptureListeners(
    livenessActiveListener,
    faceTrackingInfo,
    captureFeedback
) {
}
