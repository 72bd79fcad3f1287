package face.liveness.scene

import app.scene.passive.OverlayScene
import app.scene.passive.SceneSettingsHolder
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.passivecapture.PassiveCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

/**
 * Implementacija [SceneFactory] interfejsa.
 */
class FaceSceneFactory : SceneFactory {

    /**
     * Vraća kontroler scene pasivnog snimanja lica za dati prikaz.
     *
     * @param view [SceneView] - prikaz u kojem se scena iscrtava.
     *
     * @return Kontroler scene napravljen nad [view] i postavkama iz [CaptureSceneInit].
     */
    override fun createScene(view: SceneView): FaceCaptureSceneController {
        val init: Function1<SceneSettingsHolder, Unit> = CaptureSceneInit(view)
        val holder = SceneSettingsHolder()
        init.invoke(holder)
        return PassiveCaptureSceneController(view, OverlayScene(holder.settings))
    }
}
