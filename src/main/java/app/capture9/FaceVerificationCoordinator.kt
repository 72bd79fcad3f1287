/*
 * Holds the callbacks that set up and finish a face capture. A successful processing result
 * builds, in order, the capture session, an engine wrapping a FaceCaptureScene, and a runner that
 * needs both the scope and that engine, then yields a Ready state. A processing failure keeps only
 * its message. The nested callables take a SceneCaptureController and read and write its fields,
 * not this coordinator's own.
 */
package app.capture9

import app.fentavik.di.ResultCallback
import app.fentavik.di.SessionController
import app.fentavik.di.SettingsState
import app.fentavik.di.FentaVik
import face.CaptureSessionFactory
import face.FaceCaptureScene
import biometric.data.FaceCapture
import authentication2.ScoreThreshold
import ui.AccessibilityInfo
import app.accessibility.ResourceResolver as FaceAnalyzer
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView as FaceCaptureLifecycleObserver
import face.CaptureHandler as UISettings
import app.wallet.facecapture.ProcessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class FaceVerificationCoordinator(
    private val sceneView: FaceCaptureLifecycleObserver,
    private val resultCallback: ResultCallback<ScoreThreshold>,
    private val uiSettings: UISettings,
    private val analyzer: FaceAnalyzer
) {

    /**
     * Lateinit: reading it before it is assigned throws instead of returning null.
     */
    internal lateinit var session: CaptureSessionFactory
    private var runner: SessionController? = null
    private lateinit var fentaVik: FentaVik
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, and work runs
     * on the Default dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    object ResultMapper : Function1<ProcessResult.Failure, SettingsState.Failure.FailureWithMessage> {
        override fun invoke(p1: ProcessResult.Failure): SettingsState.Failure.FailureWithMessage {
            return SettingsState.Failure.FailureWithMessage(p1.message)
        }
    }

    /**
     * Any info value other than INFO_CHALLANGE_2D is ignored.
     */
    internal class InfoChallengeHandler(private val sceneCapture: SceneCaptureController) : (AccessibilityInfo) -> Unit {

        override fun invoke(info: AccessibilityInfo) {
            if (info == AccessibilityInfo.INFO_CHALLANGE_2D) {
                sceneCapture.uiSettings.showInfoChallenge()
            }
        }
    }

    // Builds the template, verifies the capture against it and then finishes the capture; without
    // the selfie's templates nothing is verified.
    class CaptureSuccessLambda(val sceneCapture: SceneCaptureController, val capture: FaceCapture) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Submission runs only when analyzeFaces returns true; release below runs either way
            // unless one of these calls throws.
            if (analyzeFaces(sceneCapture)) {
                submitCapture(sceneCapture, capture, sceneCapture.eventChannel)
            }
            sceneCapture.uiSettings.release()
        }
    }

    internal class InitializeLambda(val sceneCapture: SceneCaptureController) : suspend (ProcessResult.Success) -> SettingsState.Ready {
        override suspend fun invoke(result: ProcessResult.Success): SettingsState.Ready {

            sceneCapture.session = CaptureSessionFactory(result.livenessSettings)
            sceneCapture.engine = FentaVik(
                FaceCaptureScene(
                    sceneCapture.sceneView,
                    result.livenessSettings,
                    sceneCapture,
                    sceneCapture.analyzer
                )
            )

            // Must follow the engine assignment, since the runner receives the engine read back
            // from the controller.
            sceneCapture.runner = SessionController(sceneCapture.scope, sceneCapture.engine)


            return SettingsState.Ready(result.livenessSettings)
        }

    }
}
