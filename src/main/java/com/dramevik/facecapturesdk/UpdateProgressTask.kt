/*
 * A suspend task that hands a progress value, unchanged and unclamped, to the passive video
 * controller. It reads the controller when it runs and does nothing if no such controller is
 * active.
 */
package com.dramevik.facecapturesdk

import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import kotlinx.coroutines.CoroutineScope

internal class UpdateProgressTask(
    private val manager: FaceCaptureUiManager,
    private val progress: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sceneController = manager.sceneController
        // Only the exact passive video controller class is handled, subclasses are skipped
        if (sceneController != null && sceneController::class == VeltaZoCaptureSceneController::class) {
            (sceneController as VeltaZoCaptureSceneController).setProgress(progress)
        }
    }
}
