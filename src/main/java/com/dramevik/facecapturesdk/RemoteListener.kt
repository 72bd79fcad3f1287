/*
 * Bundles four listeners into one value: the remote capture result, VeltaZo, step info and capture
 * liveness listeners.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureLivenessListener
import com.dramevik.capture.face.api.listeners.VeltaZoListener
import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener
import com.dramevik.capture.face.api.listeners.StepInfoListener

data class RemoteListener(
    val captureResultListener: RemoteCaptureResultListener,
    val veltaZoListener: VeltaZoListener,
    val stepInfoListener: StepInfoListener,
    val captureLivenessListener: CaptureLivenessListener,
)
