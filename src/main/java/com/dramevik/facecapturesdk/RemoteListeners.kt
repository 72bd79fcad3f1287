package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureLivenessListener
import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener
import com.dramevik.capture.face.api.listeners.StepInfoListener
import com.dramevik.capture.face.api.listeners.VeltaZoListener

/**
 * The remote capture's own listeners (from RemoteCaptureListeners), as the capture view hands them to
 * the session handler: the result, the passive video's progress, the steps and the liveness check.
 */
class RemoteListeners(
    captureResult: RemoteCaptureResultListener,
    veltaZo: VeltaZoListener,
    stepInfo: StepInfoListener,
    livenessCapture: CaptureLivenessListener
) {
    val resultListener: RemoteCaptureResultListener = captureResult
    val progressListener: VeltaZoListener = veltaZo
    val stepInfoListener: StepInfoListener = stepInfo
    val livenessListener: CaptureLivenessListener = livenessCapture
}
