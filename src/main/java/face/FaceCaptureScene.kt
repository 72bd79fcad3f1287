/*
 * Builds a face capture scene from liveness settings and wires it to a capture view. The capture
 * options are created once, at construction, through CaptureSessionFactory. awaitScene creates the
 * scene controller on the main thread and stores a result listener for it. attach sets the capture
 * callbacks, the active-liveness listener and, if awaitScene has already finished, that stored
 * listener as the error listener. detach clears only the capture callbacks.
 */
package face

import app.accessibility.ResourceResolver
import app.log.Logging
import app.fentavik.di.CaptureScene
import app.fentavik.di.FaceResultListener
import app.transport.CaptureCallbacks
import app.wallet.facecapture.LivenessSettings
import app.wallet.facecapture.LivenessType
import capture.view.LegacyFaceCaptureView
import capture2.CaptureSettings
import capture2.LegacyFaceCaptureOptions
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import face.feedback.FaceSceneListener
import face.liveness.scene.LivenessSceneProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceCaptureScene(
	override val sceneView: SceneView,
	private val livenessSettings: LivenessSettings,
	private val faceCaptureResultListener: CaptureCallbacks,
	resourcesProvider: ResourceResolver
) : CaptureScene {

	private val log by Logging.DEFAULT()
	private val sessionFactory = CaptureSessionFactory(livenessSettings)
	private val session: LegacyFaceCaptureOptions = sessionFactory.createSession()
	private val controllerFactory = LivenessSceneProvider(
		sceneView,
		resourcesProvider
	)

	override val options: CaptureSettings
		get() = session

	override fun attach(v: LegacyFaceCaptureView, controller: com.dramevik.biometricsdkuiextensions.scene.CaptureSceneController) {
		v.setCaptureCallbacks(faceCaptureResultListener)
		// This check reads the raw liveness type, while awaitScene uses the normalized one. Only
		// ACTIVE gets a FaceSceneListener, and the controller must then be a
		// JoinThePointsFaceScene or the cast throws ClassCastException.
		when (livenessSettings.livenessType) {
			LivenessType.ACTIVE -> {
				v.setConfig(
					FaceSceneListener(controller as com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsFaceScene)
				)
			}

			else -> {}
		}
		// This stays null until awaitScene succeeds, so attaching before then leaves the view
		// without an error listener.
		sceneController?.let {
			v.setErrorListener(it)
		}
	}

	override fun detach(v: LegacyFaceCaptureView) = v.setCaptureCallbacks(null)

	// Single place to create the scene (suspend)
	private var sceneController: FaceResultListener? = null
	override suspend fun awaitScene(): com.dramevik.biometricsdkuiextensions.scene.CaptureSceneController = withContext(Dispatchers.Main) {

		val livenessType = livenessSettings.livenessType
		val livenessTargetsNumber = livenessSettings.targetsNumber
		val securityLevel = livenessSettings.securityLevel
		val numberOfAttempts = livenessSettings.numberOfAttempts
		val faceAcquisitionTimeout = livenessSettings.faceAcquisitionTimeout
		log.d(
			"EnrollmentCaptureConfiguration: " +
					"\nlivenessType: $livenessType " +
					"\ntargetsNumber: $livenessTargetsNumber " +
					"\nsecurityLevel: $securityLevel " +
					"\nnumberOfAttempts: $numberOfAttempts " +
					"\nfaceAcquisitionTimeout: $faceAcquisitionTimeout " +
					"\n"
		)
		// Uses the factory's type, so PASSIVE_VIDEO settings produce a PASSIVE scene. A null scene
		// aborts with an exception before sceneController is replaced.
		val faceScene = controllerFactory.createScene(
			livenessType = sessionFactory.getLivenessType(),
			livenessSettings = livenessSettings
		)

		faceScene ?: throw Exception("Unable to create scene controller")
		sceneController = FaceResultListener(
			faceScene
		)
		faceScene
	}
}
