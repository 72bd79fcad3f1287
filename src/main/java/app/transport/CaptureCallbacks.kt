package app.transport

import android.os.Bundle
import app.events.CaptureDetails
import biometric.data.FaceCapture
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * A capture handler's result and error listener (ImageCaptureHandler.setErrorListener): told of
 * each accepted face sample, and of each capture event that ends or holds up a capture (a
 * timeout, a delayed capture with its "delayTimeLeft" in the payload).
 */
interface CaptureCallbacks {
    fun onCaptureSuccess(capture: FaceCapture)

    fun onCaptureEvent(error: CaptureError, details: CaptureDetails, payload: Bundle)
}
