/*
 * Ends the current scene by calling finishScene on the stored controller, and does nothing when no
 * controller was created.
 */
package com.dramevik.facecapturesdk

import kotlinx.coroutines.CoroutineScope

internal class UIManagerStop(private val uiManager: FaceCaptureUiManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uiManager.sceneController?.finishScene()
    }
}
