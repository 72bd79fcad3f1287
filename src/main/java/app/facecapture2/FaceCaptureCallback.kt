package app.facecapture2

import app.transport.ProgressListener
import capture.CaptureSession
import face.PreparationListener

/**
 * The progress listener that the remote face capture gives its capture session
 * (face.FaceCaptureStartCoroutine): it holds the coordinator's handler factory, the caller's
 * preparation listener and the session. ProgressListener names no callback, so it has no members.
 */
class FaceCaptureCallback(
    val handlerFactory: RemoteFaceCaptureHandlerFactory,
    val listener: PreparationListener,
    val session: CaptureSession,
) : ProgressListener
