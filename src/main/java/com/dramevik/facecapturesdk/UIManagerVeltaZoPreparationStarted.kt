/*
 * Signals the start of VeltaZo preparation by calling onStart on the captureUi of the current
 * scene controller, only when it is a VeltaZoCaptureSceneController, and does nothing for any
 * other or missing controller.
 */
package com.dramevik.facecapturesdk

import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import kotlinx.coroutines.CoroutineScope

internal class UIManagerVeltaZoPreparationStarted(private val uiManager: FaceCaptureUiManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sceneController = uiManager.sceneController
        // Only an exact VeltaZoCaptureSceneController, subclasses are skipped
        if (sceneController != null && sceneController::class == VeltaZoCaptureSceneController::class) {
            (sceneController as VeltaZoCaptureSceneController).captureUi.onStart()
        }
    }
}
