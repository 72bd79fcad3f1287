/*
 * Builds the join-the-points face-capture scene from the target count in LivenessSettings.
 * createScene fills a SceneContext with that count, overlay settings and the file-level setter
 * lambdas. It then copies enabled, sampleCount and settings into InterpolatedSceneSettings and
 * wraps them, with the SceneView, in a JoinThePointsFaceScene. A null targetsNumber yields a null
 * controller.
 */
package face.liveness.scene

import app.builder.configureFirst
import app.builder.configureSecond
import app.builder.configureThird
import app.builder2.configureBody
import app.builder2.configureSecurity
import app.scene.InterpolatedSceneSettings
import app.scene.SceneContext
import app.scene.joinThePointsSceneSettings as joinThePointsSettings
import app.scene.targetSettings
import app.wallet.facecapture.LivenessSettings
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import ui.scene.SceneScaling

class JoinThePointsSceneFactory(
    private val livenessSettings: LivenessSettings
) : SceneFactory {

    override fun createScene(sceneView: SceneView): FaceCaptureSceneController? {

        // When targetsNumber is null the let block is skipped, so scene is null and createScene
        // returns null without building any settings.
        val scene = livenessSettings.targetsNumber?.let { targetCount ->

            val config = SceneContext().apply {

                enabled = true

                // The target count is used unchanged: targetsNumber 4 gives sampleCount 4.
                sampleCount = targetCount
                // Join-the-points overlay: line opacity, colors, size, targets and feedback
                settings = joinThePointsSettings {
                    lineOpacity = 0.9f
                    this.configureFirst(JoinThePointsColorConfigurator)
                    this.configureSecond {
                        scaleX = 1.0f
                        // The Y scale depends on the SceneView passed in, while X is fixed at 1.0.
                        scaleY = SceneScaling.screenScale(sceneView)  // Scale Y by screen scaling factor
                    }
                    targetSettings = targetSettings(EnableStateSetter)
                    this.configureBody(DisableResultSetter)
                    this.configureThird(ResetFlagSetter)
                    this.configureSecurity(HoldPhoneHintConfigurator)
                }
            }

            // The arguments are positional, so their order must match the constructor: enabled,
            // then sampleCount, then settings.
            InterpolatedSceneSettings(
                config.enabled,
                config.sampleCount,
                config.settings
            )
        }

        return scene?.let {
            JoinThePointsFaceScene(sceneView, it)
        }
    }

}
