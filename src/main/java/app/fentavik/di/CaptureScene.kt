package app.fentavik.di

import capture.view.LegacyFaceCaptureView
import capture2.CaptureSettings
import com.dramevik.biometricsdkuiextensions.scene.CaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

/*
 * Stand-in for the face capture SDK's scene contract (the outside face engine, see FentaVik): what
 * a capture scene hands the engine, written from its one implementer, face.FaceCaptureScene.
 */
interface CaptureScene {
    val sceneView: SceneView

    val options: CaptureSettings

    fun attach(v: LegacyFaceCaptureView, controller: CaptureSceneController)

    fun detach(v: LegacyFaceCaptureView)

    suspend fun awaitScene(): CaptureSceneController
}
