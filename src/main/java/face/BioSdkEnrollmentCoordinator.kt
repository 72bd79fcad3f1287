package face

import android.os.Bundle
import app.accessibility.ResourceResolver
import app.log.Logging
import app.logging.Logger2
import app.logging.LoggerProvider
import app.fentavik.di.ResultCallback
import app.fentavik.di.SessionController
import app.fentavik.di.SettingsState
import app.fentavik.di.FentaVik
import app.fentavik.di.FentaVikApi
import app.transport.CaptureCallbacks
import app.wallet.facecapture.LivenessProcess
import app.wallet.facecapture.ProcessRunner
import authentication2.CaptureResult2
import authentication2.ResultWrapper
import biometric.data.FaceCapture
import app.events.CaptureDetails as CaptureMetadata
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import face.feedback.FeedbackListenerProvider
import kotlinx.coroutines.CoroutineScope
import license.ActivationOutcome
import license.LicenseActivator

/**
 * Runs one enrollment capture. initialize activates the license and builds the session, and it
 * must succeed before setup, start, stop or teardown are called. Each of those four forwards to
 * the session and wraps any thrown error in its own ResultWrapper type before passing it to
 * captureListener.onError.
 */
class BioSdkEnrollmentCoordinator(
    private val scope: CoroutineScope,
    private val license: LicenseActivator,
    private val faceStorage: SelfieRepository,
    private val sceneView: SceneView,
    private val captureListener: ResultCallback<String>,
    internal val eventsListener: CaptureHandler,
    private val faceCaptureConfigurationProvider: ProcessRunner,
    private val accessibilityFeedbackListenerProvider: FeedbackListenerProvider,
    private val resourcesProvider: ResourceResolver
) : FentaVikApi, CoroutineScope by scope, CaptureCallbacks {

    private val logDelegate: LoggerProvider = Logging.DEFAULT.create()
    private val log: Logger2 by logDelegate
    /**
     * Internal read-only view of the same delegated logger, so collaborators log through this
     * coordinator's logger.
     */
    internal val logger: Logger2 get() = log

    /**
     * Both fields are assigned only in the success branch of initialize. Calling a lifecycle
     * method before that throws an uninitialized-property error, which its runCatching reports
     * through captureListener.
     */
    private lateinit var observerRegistry: FentaVik
    private lateinit var enrollmentSession: SessionController

    private suspend fun activateLicense() {
        log.d { "activate authentication settings" }
        // Success does nothing. Failure reports LicenseFailure but returns normally, so initialize
        // continues regardless.
        when (val outcome = license.activate()) {
            is ActivationOutcome.ActivationSuccess -> Unit
            is ActivationOutcome.ActivationFailure -> captureListener.onError(CaptureResult2.LicenseFailure)
        }
    }

    suspend fun initialize(): SettingsState =
        activateLicense().let {
            // activateLicense will call the error callback of the listener above in case of an error
            faceCaptureConfigurationProvider.run(LivenessProcess.Enrollment)
                .fold({ settings ->

                    val facescene = FaceCaptureScene(sceneView, settings.livenessSettings, faceCaptureResultListener = this, resourcesProvider = resourcesProvider)
                    // The scene above receives this coordinator as its result listener, so capture
                    // outcomes come back through onCaptureSuccess and onCaptureEvent.
                    val fentaVik = FentaVik(facescene)

                    // The coordinator itself is passed as the scope; it is a CoroutineScope by
                    // delegation to the injected scope.
                    val result = SessionController(scope = this, fentaVik)
                    enrollmentSession = result
                    observerRegistry = fentaVik

                    SettingsState.Ready(settings.livenessSettings)
                }, { error ->
                    SettingsState.Failure.FailureWithMessage(error.message)
                })
        }

    override suspend fun start() {
        log.d { "starting enrollment" }
        runCatching {
            enrollmentSession.start()
        }.onFailure {
            captureListener.onError(ResultWrapper.Fault(it))
        }
    }

    override fun stop() {
        runCatching {
            enrollmentSession.stop()
        }.onFailure {
            captureListener.onError(ResultWrapper.Unexpected(it))
        }
    }

    override suspend fun teardown() {
        runCatching {
            enrollmentSession.destroy()
        }.onFailure {
            captureListener.onError(ResultWrapper.Exception(it))
        }
    }

    override suspend fun setup() {
        log.d { "teardown enrollment" }
        runCatching {
            enrollmentSession.setup()
            // The challenge handler is registered first, so it is in place even when no
            // accessibility listener exists.
            observerRegistry.pendingResults.add(InfoChallengeHandler(this@BioSdkEnrollmentCoordinator))

            // This return leaves setup entirely, without reporting an error, when the provider
            // yields null.
            val feedbackListener = accessibilityFeedbackListenerProvider.createListener() ?: return
            observerRegistry.pendingResults.add { info -> feedbackListener.onInfo(info) }
        }.onFailure {
            captureListener.onError(ResultWrapper.ErrorResult(it))
        }
    }

    override fun onCaptureSuccess(capture: FaceCapture) {
        log.d { "got face capture, do something with it" }
        runCatching {
            val encodedSelfie = EncodedSelfie(capture)
            // Only the first selfie is persisted. Later captures are still delivered to the
            // listener but never overwrite the stored one.
            if (faceStorage.hasSelfie().not()) {
                faceStorage.saveSelfie(encodedSelfie.base64)
            }
            captureListener.onSuccess(encodedSelfie.base64)
        }.onFailure {
            log.e { "unexpected capture error: $it" }
            captureListener.onError(CaptureResult2.Message(it.toString()))
        }
    }

    override fun onCaptureEvent(code: CaptureError, meta: CaptureMetadata, detail: Bundle) {
        // Every capture event is reported as a failure, carrying the SDK code and detail bundle.
        captureListener.onError(CaptureResult2.Failure(code, detail))
    }

}
