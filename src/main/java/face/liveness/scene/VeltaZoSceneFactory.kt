package face.liveness.scene

import app.accessibility.ResourceResolver
import app.builder.configureSecond
import app.builder.configureThird
import app.builder2.configureSecurity
import app.scene.config.ConfigFactory
import veltazo.LivenessSceneBuilder
import veltazo.VeltaZoOptions
import app.tilt.settings.veltaZoScene
import com.dramevik.biometricsdkuiextensions.scene.face.b_2
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.a_2
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.c_2
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

class VeltaZoSceneFactory(internal val resourcesProvider: ResourceResolver) : SceneFactory {

    override fun createScene(sceneView: SceneView): b_2 {
        val builder = LivenessSceneBuilder().apply {
            config = ConfigFactory.createConfig {

                this.configureSecond(ProgressStyleInit(sceneView))

                this.configureThird(DefaultStyleInit)

                this.configureSecurity(HoldPhoneStyleInit)

                val overlayConfig = c_2()

                OverlayBackgroundInit(sceneView).invoke(overlayConfig)

                this.overlaySettings = overlayConfig.a()

                this.sceneProperties = veltaZoScene(InfoMessageInit(this@VeltaZoSceneFactory))
            }
        }
        val options = VeltaZoOptions(builder.config)
        return a_2(sceneView, options)
    }
}
