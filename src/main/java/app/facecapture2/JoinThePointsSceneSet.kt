package app.facecapture2

import android.content.Context
import app.transport.ConnectionListener
import capture.CaptureSession
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import face.feedback.FaceSceneListener

/** The active capture: its join-the-points scene takes the detected faces and the challenge's points. */
internal class JoinThePointsSceneSet(
    context: Context,
    scene: JoinThePointsFaceScene,
    handler: CaptureSession,
) : FaceCaptureSceneSet(handler) {
    override val primaryScenes: List<FaceCaptureSceneController> = listOf(scene)
    override val overlays: List<ConnectionListener> = listOf(FaceSceneListener(scene))
}
