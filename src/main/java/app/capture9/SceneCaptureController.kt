/*
 * Wires license activation, a capture runner and a biometric engine together, and reports every
 * failure as an error result on eventChannel instead of throwing, except for coroutine
 * cancellation, which is rethrown. The call order is setup, then start, stop and teardown, each
 * handed to runner. The session, engine and runner properties must be assigned before these calls.
 * A successful capture is passed to a lambda on the IO dispatcher. The top-level submitCapture
 * function finds the user, reads the session threshold, builds a face request from the capture and
 * verifies it, delivering the outcome on the Main dispatcher. analyzeFaces loads the stored
 * selfie's templates into the engine's result store.
 */
package app.capture9

import app.accessibility.ResourceResolver as FaceAnalyzer
import android.os.Bundle
import authentication2.CaptureResult2
import authentication2.ResultWrapper
import authentication2.ScoreThreshold
import biometric.templates.BiometricRequest
import biometric.templates.BiometricRequestBuilder
import biometric.templates.BiometricSample
import app.transport.CaptureCallbacks
import biometric.data.CaptureImage
import biometric.data.FaceCapture
import com.dramevik.android.commons.log.Logger
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import face.CaptureSessionFactory
import face.SelfieRepository as FaceConfig
import face.CaptureHandler as UiSettings
import app.fentavik.di.FentaVikApi as CaptureController
import app.fentavik.di.SessionController as CaptureEngine
import app.fentavik.di.ResultCallback
import app.fentavik.di.SettingsState
import app.fentavik.di.FentaVik
import app.settings2.MorphoImageAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import license.ActivationOutcome
import license.LicenseActivator
import app.logging.LoggerProvider
import app.wallet.facecapture.FaceCaptureConfigProcessor as DefaultProcessRunner
import app.wallet.facecapture.LivenessProcess
import app.wallet.facecapture.ProcessRunner
import app.events.CaptureDetails as CaptureMetadata
import java.util.Collections
import app.capture9.FaceVerificationCoordinator.CaptureSuccessLambda
import app.capture9.FaceVerificationCoordinator.InfoChallengeHandler
import app.capture9.FaceVerificationCoordinator.InitializeLambda
import app.capture9.FaceVerificationCoordinator.ResultMapper
import java.util.concurrent.CancellationException

class SceneCaptureController (
    val scope: CoroutineScope,
    val faceConfig: FaceConfig,
    val sceneView: SceneView,
    val faceDetector: LicenseActivator,
    eventSource: DefaultProcessRunner,
    val eventChannel: ResultCallback<ScoreThreshold>,
    val uiSettings: UiSettings,
    val analyzer: FaceAnalyzer,
) :
    CaptureController,
    CaptureCallbacks {

    /**
     * The constructor argument is kept through the ProcessRunner type, so awaitResult reaches it
     * only through that interface's run.
     */
    val eventSource: ProcessRunner = eventSource

    val log: Logger
            by LoggerProvider.DEFAULT.logger()

    /**
     * Reading this property, engine or runner before they are assigned throws
     * UninitializedPropertyAccessException. Inside the try blocks below, that exception is
     * reported as an error result.
     */
    lateinit var session: CaptureSessionFactory

    lateinit var engine : FentaVik

    lateinit var runner : CaptureEngine

    /**
     * runner.initialize runs before the handler is added to engine.pendingResults. If
     * initialization throws, no handler is registered.
     */
    suspend fun initialize() {
        try {
            runner.initialize()

            engine.pendingResults.add(InfoChallengeHandler(this))
        } catch (exp: CancellationException) {
            // Rethrowing keeps cancellation from being reported as a setup error.
            throw exp
        } catch (exp: Exception) {
            log.error { "SceneCaptureController | Setup | $exp" }

            eventChannel.onError(
                ResultWrapper.ErrorResult(
                    exp,
                ),
            )
        }

    }

    override fun onCaptureSuccess(capture: FaceCapture) {
        // Returns at once, and the capture is handled later on the IO dispatcher. Cancelling scope
        // cancels that work.
        scope.launch(Dispatchers.IO, block = CaptureSuccessLambda(this, capture))
    }

    override fun onCaptureEvent(error: CaptureError, metadata: CaptureMetadata, extras: Bundle) {
        log.error { "SceneCaptureController | Capture Failure | $error" }
        // The capture error and its extras Bundle are forwarded unchanged as CaptureFailed, with
        // no retry here.
        eventChannel.onError(
            CaptureResult2.CaptureFailed(error, extras),
        )
    }

    override suspend fun teardown() {
        log.debug { "SceneCapture | Teardown" }
        try {
            runner.destroy()
        } catch (exp: CancellationException) {
            throw exp
        } catch (exp: Exception) {
            log.error { "SceneCapture | Teardown | $exp" }
            // Teardown failures are reported as ResultError, while setup failures use ErrorResult,
            // so a listener can tell the phases apart.
            eventChannel.onError(
                ResultWrapper.ResultError(
                    exp,
                ),
            )
        }
    }

    override suspend fun start() {
        log.debug { "SceneCapture | Start" }
        try {
            runner.start()
        } catch (exp: CancellationException) {
            throw exp
        } catch (exp: Exception) {
            log.error { "SceneCapture | Start: Error | $exp" }
            // A start failure is only reported. Whatever state runner was left in is not rolled
            // back.
            eventChannel.onError(
                ResultWrapper.StartError(
                    exp
                )
            )
        }
    }

    /**
     * Unlike start and teardown, this is not suspending, so it runs on the caller's thread.
     */
    override fun stop() {
        log.debug { "SceneCapture | Stop" }
        try {
            runner.stop()
        } catch (exp: CancellationException) {
            throw exp
        } catch (exp: Exception) {
            log.error { "SceneCapture | Stop: Error | $exp" }
            eventChannel.onError(
                ResultWrapper.StopError(
                    exp,
                ),
            )
        }
    }

    override suspend fun setup() {

        log.debug { "SceneCapture | Restart $session" }

        // initialize runs only after the license activates. A failed activation never touches
        // runner.
        when (val activation = faceDetector.activate()) {
            is ActivationOutcome.ActivationSuccess -> {
                this.initialize()
            }

            is ActivationOutcome.ActivationFailure -> {
                // The failure's name becomes the exception message, so the listener gets a name
                // and no stack from the activator.
                val error = Exception(activation.error.name)
                eventChannel.onError(ResultWrapper.ErrorResult(error))
            }

        }
    }

    /**
     * Ready with the process's liveness settings, or the failure's message.
     */
    suspend fun awaitResult(): SettingsState {
        // Always runs the OnlineAuthentication liveness process.
        val process = eventSource.run(
            LivenessProcess.OnlineAuthentication
        )

        // InitializeLambda maps a successful outcome and ResultMapper maps a failed one into one
        // SettingsState.
        return process
            .fold(
                InitializeLambda(this),
                ResultMapper,
            )
    }

    suspend fun extractTemplate(image: CaptureImage) : BiometricSample {
        val faceImage: MorphoImageAdapter = MorphoImageAdapter(image)
        // The engine gets both the adapter and the raw image.
        val features = engine.extractFeatures(faceImage, image)

        // The template is tagged with the FACE modality, matching the request built in
        // submitCapture.
        val template = BiometricSample(BiometricModality.FACE)
        template.setTemplates(features)
        return template
    }
}

/**
 * Whether the selfie templates were added; when the selfie cannot be read, SelfieUnavailable is
 * reported and false returned.
 */
suspend fun analyzeFaces(sceneCapture: SceneCaptureController): Boolean {
    return sceneCapture.let { controller ->
        try {
            // Reading the image, extracting features and adding templates all share this try. A
            // failure in any of those steps is reported as SelfieUnavailable.
            val image = controller.faceConfig.getSelfieImage().image

            val faceImage = MorphoImageAdapter(image)

            val beFeatures = controller
                .engine
                .extractFeatures(faceImage, image)


            controller.engine.resultStore.addTemplates(beFeatures)
            true
        } catch (exp: Exception) {
            // Logged only at debug level. The listener sees only SelfieUnavailable, without the
            // exception.
            controller.log.debug { "SceneCaptureController | Retrieve Image | $exp" }
            controller.eventChannel.onError(
                CaptureResult2.SelfieUnavailable,
            )
            false
        }
    }
}


suspend fun submitCapture(
    sceneCapture: SceneCaptureController,
    capture: FaceCapture,
    listener: ResultCallback<ScoreThreshold>,
) {
    sceneCapture.let { controller ->
        val user = controller.engine.resultStore.findUser()
        if (user === null) {
            // Unlike the later errors, this one is delivered on the calling dispatcher, not
            // switched to Main.
            listener.onError(
                CaptureResult2.UserNotFound,
            )
            return
        }

        val response = try {
            val threshold = controller.session.settings.threshold
            // The threshold is checked before any feature extraction, so a session without one
            // does no biometric work.
            if (threshold == null) {
                withContext(Dispatchers.Main, ThresholdErrorLambda(listener))
                // Returning here stops verify from running and also skips the success delivery
                // below.
                return
            }

            val request = BiometricRequestBuilder()
            request.setThreshold(threshold)

            // The capture is read twice: once here for features, and once below for its raw image
            // data in the stored record.
            val template = controller.extractTemplate(capture)

            val biometricRecord = controller.engine.resultStore
                .createRecord(
                    user,
                    capture.biometricLocation,
                    capture.getImageData(),
                )

            val faceRequest =
                BiometricRequest(
                    user.getId(),
                    BiometricModality.FACE,
                )
            // The request carries exactly one record, the one built from this capture.
            faceRequest.setRecords(
                Collections
                    .singletonList(biometricRecord),
            )

            // The verify result becomes the value of the try expression and is held in response.
            controller.engine
                .verify(
                    request,
                    template,
                    faceRequest,
                )
        } catch (exp: Throwable) {
            // Any Throwable raised between reading the threshold and verify lands here. After
            // VerifyErrorLambda runs on Main, the return skips the success path.
            controller.log.debug { "SceneCaptureController | Submit Capture | $exp" }
            withContext(
                Dispatchers.Main,
                VerifyErrorLambda(
                    listener,
                    controller,
                    exp,
                ),
            )
            return
        }

        // Reached only when verify returned normally. The response is delivered on Main together
        // with the listener and controller.
        withContext(
            Dispatchers.Main,
            VerifySuccessLambda(
                response,
                listener,
                controller,
            ),
        )
    }

}
