package face.liveness.scene

import com.dramevik.biometricsdkuiextensions.scene.face.b_2
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

interface SceneFactory {
    fun createScene(sceneView: SceneView): b_2?
}
