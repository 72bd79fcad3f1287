/*
 * Sets ScaleFactors in place for a SceneView. Horizontal scale stays fixed at 1.0, while vertical
 * scale comes from SceneScaling.screenScale, so only height follows the screen.
 */
package face.liveness.scene

import app.tilt.settings.ScaleFactors
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import ui.scene.SceneScaling

class ProgressStyleInit(val sceneView: SceneView) : Function1<ScaleFactors, Unit> {
    override fun invoke(factors: ScaleFactors) {
        factors.apply {
            scaleX = 1.0f
            scaleY = SceneScaling.screenScale(sceneView)
        }
    }
}
