/*
 * A suspend task that builds a Cr2dTargetPoint from a TargetInfo and passes it to the
 * join-the-points scene's onError. It then records the target's completeness on the manager. If
 * the controller is null or of any other class, the task does nothing.
 */
package com.dramevik.facecapturesdk

import capture2.Cr2dTargetPoint
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import com.dramevik.capture.face.api.model.TargetInfo
import kotlinx.coroutines.CoroutineScope

internal class UpdateTargetTask(
    private val manager: FaceCaptureUiManager,
    private val info: TargetInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sceneController = manager.sceneController
        // Only the exact join-the-points scene class is handled, subclasses are skipped
        if (sceneController != null && sceneController::class == JoinThePointsFaceScene::class) {
            (sceneController as JoinThePointsFaceScene).onError(
                Cr2dTargetPoint(
                    info.x,
                    info.y,
                    info.radius,
                    info.show,
                    info.number,
                    info.current,
                ),
            )
            // Completeness is scaled to a percentage and truncated, so 0.456 becomes 45. It is
            // written only when the join-the-points scene is active.
            manager.pendingCount = (info.completeness * 100).toInt()
        }
    }
}
