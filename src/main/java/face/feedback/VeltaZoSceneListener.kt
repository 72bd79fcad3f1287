package face.feedback

import overlay.OvalOverlay2
import app.transport.VeltaZoCallbacks

class VeltaZoSceneListener(
    private val sceneController: com.dramevik.biometricsdkuiextensions.scene.face.veltazo.a_2,
) : VeltaZoCallbacks {

    override fun onOverlay(overlay: OvalOverlay2) {
        sceneController.k0(
            com.dramevik.biometricsdkuiextensions.ui.scene.overlay.a_2(
                overlay.width,
                overlay.height,
                overlay.centerX,
                overlay.centerY
            )
        )
    }

    override fun onPreparationStarted() {
        sceneController.a.j()
    }

    override fun onPreparationFinished() {
        sceneController.a.g()
    }

    override fun progressUpdated(progress: Float) {
        sceneController.m0(progress)
    }
}
