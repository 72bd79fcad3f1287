/*
 * Reports join-the-points progress by passing numberOfTargets and the manager's pendingCount to
 * onProgress on the current scene controller, only when that controller is a
 * JoinThePointsFaceScene, and otherwise does nothing.
 */
package com.dramevik.facecapturesdk

import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import kotlinx.coroutines.CoroutineScope

internal class UIManagerUpdateNumberTargets(
        private val uiManager: FaceCaptureUiManager,
        private val numberOfTargets: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sceneController = uiManager.sceneController
        // Only an exact JoinThePointsFaceScene, subclasses are skipped
        if (sceneController != null && sceneController::class == JoinThePointsFaceScene::class) {
            (sceneController as JoinThePointsFaceScene).onProgress(numberOfTargets, uiManager.pendingCount)
        }
    }
}
