package app.facecapture2

import android.content.Context
import app.transport.VeltaZoCallbacks
import capture.CaptureSession
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import face.feedback.VeltaZoSceneListener

/** The passive video capture: its VeltaZo scene takes the detected faces, and its oval, progress and preparation. */
internal class VeltaZoSceneSet(
    context: Context,
    scene: VeltaZoCaptureSceneController,
    handler: CaptureSession,
) : FaceCaptureSceneSet(handler) {
    override val primaryScenes: List<FaceCaptureSceneController> = listOf(scene)
    override val secondaryScenes: List<VeltaZoCallbacks> = listOf(VeltaZoSceneListener(scene))
}
