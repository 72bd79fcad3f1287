/*
 * Creates the scene controller for the chosen liveness mode, stores it on the shared
 * FaceCaptureUiManager and prepares it. It runs as a suspend block and does not use its scope. The
 * other UIManager blocks read this stored sceneController through null-safe calls, so those calls
 * do nothing until this block has run. For ACTIVE liveness with an initialIndex, it also resets
 * the join-the-points scene view to that index.
 */
package com.dramevik.facecapturesdk

import app.scene.JoinThePointsSceneSettings
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import com.dramevik.biometricsdkuiextensions.scene.face.passivecapture.PassiveCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import com.dramevik.capture.face.api.model.Liveness
import kotlinx.coroutines.CoroutineScope

internal class UIManagerStart(
        private val uiManager: FaceCaptureUiManager,
        private val liveness: Liveness,
        private val initialIndex: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiSettings = uiManager.uiSettings
        val sceneView = uiManager.sceneView

        // The result is null when uiSettings or the mode's own settings are null, or for any
        // liveness other than the three listed. In that case prepare below is skipped.
        uiManager.sceneController = when (liveness) {
            Liveness.ACTIVE -> uiSettings?.joinThePointsCaptureSettings?.let {
                JoinThePointsFaceScene(
                        sceneView,
                        it
                )
            }
            Liveness.PASSIVE_VIDEO -> uiSettings?.veltaZoCaptureSettings?.let {
                VeltaZoCaptureSceneController(
                        sceneView,
                        it
                )
            }
            Liveness.PASSIVE -> uiSettings?.passiveCaptureSettings?.let {
                PassiveCaptureSceneController(
                        sceneView,
                        it
                )
            }
            else -> null
        }

        uiManager.sceneController?.prepare()

        if (liveness == Liveness.ACTIVE && initialIndex != null) {
            uiManager.uiSettings?.joinThePointsCaptureSettings?.let { initialSettings ->
                uiManager.sceneView.apply {
                    // The view is stopped first, and then updateState applies the index with the
                    // target and result settings. The cast needs sceneSettings to be a
                    // JoinThePointsSceneSettings, or it throws ClassCastException.
                    stop()
                    (initialSettings.sceneSettings as JoinThePointsSceneSettings).apply {
                        updateState(initialIndex, targetSettings, resultSettings)
                    }
                }
            }
        }
    }

}
