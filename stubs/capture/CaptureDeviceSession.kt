package capture

/*
 * Stand-in for the capture SDK's device session (the remote face capture's camera device: no
 * registry serves it). It is a CaptureSession over a CaptureDevice's options: it keeps the
 * listeners it is given, hands camera, overlay and torch to the device's options, and follows the
 * preview's status. It has no camera, so no frame, face image or biometric data ever comes out of
 * it and no listener is ever called.
 */

import android.content.Context
import app.transport.ConnectionListener
import app.transport.ProgressListener
import app.transport.StatusListener
import app.transport.VeltaZoCallbacks
import capture.view.CaptureListener
import capture2.CaptureSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import feedback.FeedbackListener
import transport.ResultListener

class CaptureDeviceSession(val context: Context, val device: CaptureDevice) : CaptureSession {

    private var license: String? = null
    private var captureListener: CaptureListener? = null
    private var statusListener: StatusListener? = null
    private var errorListener: FeedbackListener? = null
    private var faceListener: ResultListener? = null
    private var progressListener: ProgressListener? = null
    private var feedbackListener: VeltaZoCallbacks? = null
    private var config: ConnectionListener? = null
    private var status = CaptureHandlerStatus.STOP

    override fun setLicense(license: String?) { this.license = license }

    override fun setCaptureListener(listener: CaptureListener?) { captureListener = listener }

    override fun setListener(listener: CaptureListener?) { captureListener = listener }

    override fun setStatusListener(listener: StatusListener?) { statusListener = listener }

    override fun setErrorListener(listener: FeedbackListener?) { errorListener = listener }

    override fun setFaceListener(listener: ResultListener?) { faceListener = listener }

    override fun setProgressListener(listener: ProgressListener?) { progressListener = listener }

    override fun setFeedbackListener(listener: VeltaZoCallbacks?) { feedbackListener = listener }

    override fun setConfig(config: ConnectionListener?) { this.config = config }

    override fun getFaceImage(): ByteArray? = null

    override fun getBiometricData(): ByteArray? = null

    override fun getDelegate(): CaptureSettings = device

    override fun setOverlay(overlay: Overlay?) = device.setOverlay(overlay)

    override fun setTorch(torch: Torch?) = device.setTorch(torch)

    override fun setCamera(camera: Camera?) = device.setCamera(camera)

    override fun prepare() {}

    override fun startPreview() { status = CaptureHandlerStatus.PREVIEW }

    override fun stopPreview() { status = CaptureHandlerStatus.STOP }

    override fun release() = stopPreview()

    override fun destroy() {
        stopPreview()
        captureListener = null
        statusListener = null
        errorListener = null
        faceListener = null
        progressListener = null
        feedbackListener = null
        config = null
    }

    override fun getStatus(): CaptureHandlerStatus = status

    override fun dispatch(i: Int, vararg o: Any): Any? = null
}
