/*
 * Turns a SceneView into a face-capture scene controller; the nullable result lets an
 * implementation return no scene.
 */
package face.liveness.scene

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

interface SceneFactory {
    fun createScene(sceneView: SceneView): FaceCaptureSceneController?
}
