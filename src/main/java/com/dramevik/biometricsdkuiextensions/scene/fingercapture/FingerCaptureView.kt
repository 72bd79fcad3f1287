/*
 * Shows finger capture frames, progress and a finger distance hint.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import biometric.data.CaptureFrame
import capture.distance.FingerDistanceState as DistanceHint

internal interface FingerCaptureView {
    fun showFingers(fingers: List<CaptureFrame>)
    fun setProgress(progress: Float)
    fun showHint(hint: DistanceHint)
}
