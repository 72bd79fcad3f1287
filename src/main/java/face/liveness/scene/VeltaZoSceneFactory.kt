/*
 * Creates the VeltaZo capture scene controller. Inside ConfigFactory.create it applies the style
 * inits and lets OverlayBackgroundInit fill an OverlayConfig, then stores that config's snapshot
 * as faceOverlaySettings. Feedback settings come from an InfoMessageInit that is given this
 * factory. The finished settings go into VeltaZoOptions and then, with the view, into
 * VeltaZoCaptureSceneController.
 */
package face.liveness.scene

import app.accessibility.ResourceResolver
import app.builder.configureSecond
import app.builder.configureThird
import app.builder2.configureSecurity
import veltazo.ConfigFactory
import veltazo.LivenessSceneBuilder
import veltazo.VeltaZoOptions
import app.tilt.settings.veltaZoScene
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.OverlayConfig
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

class VeltaZoSceneFactory(internal val resourcesProvider: ResourceResolver) : SceneFactory {

    /**
     * The non-null return type narrows the interface's nullable one, so this factory always
     * returns a controller.
     */
    override fun createScene(sceneView: SceneView): FaceCaptureSceneController {
        val builder = LivenessSceneBuilder().apply {
            settings = ConfigFactory.create {

                this.configureSecond(ProgressStyleInit(sceneView))

                this.configureThird(DefaultStyleInit)

                this.configureSecurity(HoldPhoneStyleInit)

                val overlayConfig = OverlayConfig()

                OverlayBackgroundInit(sceneView).invoke(overlayConfig)

                // The snapshot is taken only after OverlayBackgroundInit has run on overlayConfig.
                this.faceOverlaySettings = overlayConfig.snapshot()

                // The qualified this passes the factory itself; inside this lambda a plain this
                // would name the ConfigFactory receiver.
                this.feedbackSettings = veltaZoScene(InfoMessageInit(this@VeltaZoSceneFactory))
            }
        }
        val options = VeltaZoOptions(builder.settings)
        return VeltaZoCaptureSceneController(sceneView, options)
    }
}
