package app.facecapture2

import app.transport.ConnectionListener
import app.transport.VeltaZoCallbacks
import capture.CaptureSession
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import feedback.FeedbackListener

/**
 * A remote face capture's handler with the scene parts its events are fanned out to: the scene
 * controllers that take the detected faces, the listeners of the preparation and its progress, the
 * overlays that take the challenge's points, and the listeners of the capture's feedback. A kind of
 * capture that has no part of one sort leaves that list empty.
 */
abstract class FaceCaptureSceneSet(val handler: CaptureSession) {
    open val primaryScenes: List<FaceCaptureSceneController> = emptyList()
    open val secondaryScenes: List<VeltaZoCallbacks> = emptyList()
    open val overlays: List<ConnectionListener> = emptyList()
    open val trackingSources: List<FeedbackListener> = emptyList()
}
