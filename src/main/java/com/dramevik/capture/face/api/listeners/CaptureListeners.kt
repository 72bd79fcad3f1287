package com.dramevik.capture.face.api.listeners

import com.dramevik.facecapturesdk.CaptureListeners as RealIdDatabase

/**
 * Capture set of listeners.
 *
 * @property livenessActiveListener called on Active Liveness events
 * @property faceTrackingInfo called on face tracking info updates
 * @property captureFeedback called on [com.dramevik.capture.face.api.model.CaptureFeedback] changes.
 */

sealed class CaptureListeners  (
    val livenessActiveListener: LivenessActiveListener = RealIdDatabase.livenessActiveListener,
    val faceTrackingInfo: FaceTrackingInfoListener = RealIdDatabase.faceTrackingInfoListener,
    val captureFeedback: CaptureFeedbackListener = RealIdDatabase.captureFeedbackListener
)
