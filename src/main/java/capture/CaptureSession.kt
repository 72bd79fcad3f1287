/*
 * Declares a deprecated capture-session contract that extends CaptureSessionHandler with listener
 * registration and access to the captured face image and biometric bytes. It has no logic of its
 * own, so every behaviour comes from the implementing class.
 */
package capture

import capture.view.CaptureListener
import app.transport.VeltaZoCallbacks
import app.transport.ProgressListener
import app.transport.StatusListener
import feedback.FeedbackListener
import transport.ResultListener

@Deprecated(
    "Deprecated since release 4.35.0. We highly recommend you to read " +
            "the documentation for the details of the new way of integration. " +
            "See: https://docs.example/identity-proofing/develop/capture-sdk/android/4_x/release-notes/"
)
/**
 * Every setter takes a nullable argument and every getter may return null, so callers must handle
 * absent listeners and missing capture output.
 */
public interface CaptureSession : CaptureSessionHandler {

    public fun setLicense(license: String?)

    public fun setCaptureListener(listener: CaptureListener?)

    public fun setStatusListener(listener: StatusListener?)

    public fun setErrorListener(listener: FeedbackListener?)

    /** The listener that is handed each list of faces the capture detects. */
    public fun setFaceListener(listener: ResultListener?)

    public fun getFaceImage(): ByteArray?

    public fun getBiometricData(): ByteArray?

    public fun setProgressListener(listener: ProgressListener?)

    /**
     * Redeclares the integer-keyed dispatch entry point, taking any number of arguments and
     * returning an untyped, possibly null result.
     */
    override fun dispatch(i: Int, vararg o: Any): Any?

    public fun setFeedbackListener(listener: VeltaZoCallbacks?)
}
