package app.fentavik.di

import android.os.Bundle
import app.events.CaptureDetails
import app.transport.CaptureCallbacks
import biometric.data.FaceCapture
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * The face capture scene's result listener: shows how the capture ended on the scene (success,
 * timeout or failure).
 */
class FaceResultListener(private val scene: FaceCaptureSceneController) : CaptureCallbacks {
    override fun onCaptureSuccess(capture: FaceCapture) = scene.captureSuccess()

    override fun onCaptureEvent(error: CaptureError, details: CaptureDetails, payload: Bundle) =
        if (error == CaptureError.CAPTURE_TIMEOUT) scene.captureTimeout() else scene.captureFailure()
}
