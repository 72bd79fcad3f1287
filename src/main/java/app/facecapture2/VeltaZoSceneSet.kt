package app.facecapture2

import android.content.Context
import capture.CaptureSession
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController

/** The passive video capture: its VeltaZo scene takes the detected faces. */
internal class VeltaZoSceneSet(
    context: Context,
    scene: VeltaZoCaptureSceneController,
    handler: CaptureSession,
) : FaceCaptureSceneSet(handler) {
    override val primaryScenes: List<FaceCaptureSceneController> = listOf(scene)
}
