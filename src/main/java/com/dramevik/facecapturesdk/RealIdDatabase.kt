package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener
import com.dramevik.capture.face.api.listeners.CaptureLivenessListener
import com.dramevik.capture.face.api.listeners.FaceTrackingInfoListener
import com.dramevik.capture.face.api.listeners.LivenessActiveListener
import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener
import com.dramevik.capture.face.api.listeners.StepInfoListener
import com.dramevik.capture.face.api.listeners.VeltaZoListener
import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo
import com.dramevik.capture.face.api.remote.model.OvalOverlay

/**
 * The listeners a capture gets when its caller gives none: each ignores what it is told.
 */
object RealIdDatabase {

    val livenessActiveListener: LivenessActiveListener = object : LivenessActiveListener {
        override fun onTargetUpdate(status: TargetInfo) {}
        override fun onPointerUpdate(pointerInfo: PointerInfo) {}
        override fun onNumberTargets(number: Int) {}
    }

    val faceTrackingInfoListener = FaceTrackingInfoListener { }

    val captureFeedbackListener = CaptureFeedbackListener { }

    val captureLivenessListener = CaptureLivenessListener { }

    val stepInfoListener = StepInfoListener { }

    val veltaZoListener: VeltaZoListener = object : VeltaZoListener {
        override fun progressUpdated(progress: Float) {}
        override fun overlayUpdated(overlay: OvalOverlay) {}
        override fun onPreparationStarted() {}
        override fun onPreparationFinished() {}
    }

    val remoteCaptureResultListener = RemoteCaptureResultListener { }
}
