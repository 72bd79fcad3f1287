/*
 * Forwards capture-scene callbacks to a VeltaZoCaptureSceneController. Oval overlays are copied
 * into FaceOval, and preparation start and finish start the scene view and hide its progress.
 * Progress values pass straight through.
 */
package face.feedback

import overlay.OvalOverlay
import app.transport.VeltaZoCallbacks
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval

internal class VeltaZoSceneListener(
    private val sceneController: VeltaZoCaptureSceneController,
) : VeltaZoCallbacks {

    override fun onOverlay(overlay: OvalOverlay) {
        // Fields are passed in width, height, centerX, centerY order, which must match FaceOval's
        // constructor parameters.
        sceneController.setOverlay(
            FaceOval(
                overlay.width,
                overlay.height,
                overlay.centerX,
                overlay.centerY
            )
        )
    }

    override fun onPreparationStarted() {
        sceneController.sceneView.onStart()
    }

    override fun onPreparationFinished() {
        sceneController.sceneView.hideProgress()
    }

    /**
     * The progress value is forwarded without range checks or scaling.
     */
    override fun progressUpdated(progress: Float) {
        sceneController.setProgress(progress)
    }
}
