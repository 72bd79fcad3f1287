/*
 * Fills a SceneSettingsHolder for a SceneView: invoke only delegates to configureScene, which
 * builds passive scene settings through createPassiveSceneSettings around a
 * VeltaZoSceneConfigurator and overwrites any earlier sceneSettings.
 */
package face.liveness.scene

import app.scene.passive.SceneSettingsHolder
import app.scene.passive.createPassiveSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

class CaptureSceneInit(val sceneView: SceneView) : Function1<SceneSettingsHolder, Unit> {
    override fun invoke(settings: SceneSettingsHolder) {
        configureScene(settings)
    }

    private fun configureScene(settings: SceneSettingsHolder) {
        val sceneSettings = createPassiveSceneSettings(VeltaZoSceneConfigurator(sceneView))

        settings.sceneSettings = sceneSettings
    }
}
