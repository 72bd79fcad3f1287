/*
 * A suspend task, run inside a coroutine scope, that sends an oval overlay to the manager's scene
 * controller. It reads the controller when it runs, not when it is built, so whichever controller
 * is active then receives the oval. With no matching controller it does nothing.
 */
package com.dramevik.facecapturesdk

import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval
import com.dramevik.capture.face.api.remote.model.OvalOverlay
import kotlinx.coroutines.CoroutineScope

internal class UpdateOverlayTask(
    private val manager: FaceCaptureUiManager,
    private val overlay: OvalOverlay,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The controller is read once into a local, so the null check and the cast both see the
        // same value.
        val sceneController = manager.sceneController
        // Only the exact passive video controller class is handled, subclasses are skipped
        if (sceneController != null && sceneController::class == VeltaZoCaptureSceneController::class) {
            (sceneController as VeltaZoCaptureSceneController).setOverlay(
                FaceOval(overlay.width, overlay.height, overlay.centerX, overlay.centerY),
            )
        }
    }
}
