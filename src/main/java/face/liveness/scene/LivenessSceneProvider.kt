package face.liveness.scene

import app.accessibility.ResourceResolver
import app.wallet.facecapture.LivenessSettings
import app.wallet.facecapture.LivenessType
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

class LivenessSceneProvider(val sceneView: SceneView, private val resourcesProvider: ResourceResolver) {

    /**
     * Create a scene controller to customize the face capture scenes
     *
     * @param    livenessType: Type of Liveness including [LivenessType.NO_LIVENESS], [LivenessType.ACTIVE], [LivenessType.PASSIVE] and [LivenessType.PASSIVE_VIDEO]
     * @param    livenessSettings: The parameters used to create the join-the-points settings
     */
    fun createScene(livenessType: LivenessType,
                    livenessSettings: LivenessSettings
    ): FaceCaptureSceneController? {
        val factory = when (livenessType) {
            LivenessType.NO_LIVENESS -> throw Exception("Unsupported livenessType $livenessType")
            LivenessType.ACTIVE -> JoinThePointsSceneFactory(livenessSettings)
            LivenessType.PASSIVE -> FaceSceneFactory()
            LivenessType.PASSIVE_VIDEO -> VeltaZoSceneFactory(resourcesProvider)
        }
        return factory.createScene(sceneView = sceneView)
    }

}
