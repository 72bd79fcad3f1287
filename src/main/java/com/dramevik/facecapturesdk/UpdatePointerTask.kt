/*
 * A suspend task that copies a PointerInfo's x, y and show into a Cr2dCurrentPoint and passes it
 * to the join-the-points scene's onCompleted. The controller is read when the task runs. If the
 * controller is null or of any other class, nothing is sent.
 */
package com.dramevik.facecapturesdk

import capture2.Cr2dCurrentPoint
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import com.dramevik.capture.face.api.model.PointerInfo
import kotlinx.coroutines.CoroutineScope

internal class UpdatePointerTask(
    private val manager: FaceCaptureUiManager,
    private val point: PointerInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sceneController = manager.sceneController
        // Only the exact join-the-points scene class is handled, subclasses are skipped
        if (sceneController != null && sceneController::class == JoinThePointsFaceScene::class) {
            (sceneController as JoinThePointsFaceScene).onCompleted(
                Cr2dCurrentPoint(
                    point.x,
                    point.y,
                    point.show,
                ),
            )
        }
    }
}
