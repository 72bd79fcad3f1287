package app.capture8

import app.camera3.ErrorState
import app.error.CaptureException
import capture.view.CaptureListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The listener of a legacy view's suspending capture call (LegacyFaceCaptureView.captureFace,
 * FingerCaptureView): the call goes on once the capture has started, and fails with the capture's
 * exception, or a CameraPreviewException when the camera preview is unavailable. Only the first
 * of these ends the call.
 */
class BleSessionHandler(private val cont: CancellableContinuation<Unit>) : CaptureListener {

    override fun onCaptureStarted() {
        if (cont.isActive) cont.resume(Unit)
    }

    override fun onError2(exception: CaptureException) {
        if (cont.isActive) cont.resumeWithException(exception)
    }

    override fun onResult(error: ErrorState) {
        if (cont.isActive) cont.resumeWithException(CameraPreviewException())
    }
}
