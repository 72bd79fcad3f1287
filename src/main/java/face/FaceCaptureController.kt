/*
 * Runs a face capture session behind a license check. setup activates the license, and only on
 * success does it mark the controller started and run the setup block; after that, start, stop and
 * teardown forward to a SessionController that wraps the FentaVik SDK. Each step logs its failure
 * and reports it to captureListener rather than throwing. Captured images go to a background job,
 * where runCaptureFlow extracts face features, finds the enrolled user's stored template and
 * verifies the two, posting the outcome on the main dispatcher.
 */
package face

import android.os.Bundle
import app.accessibility.ResourceResolver
import app.log.Logging
import app.settings2.MorphoImageAdapter
import app.fentavik.di.ResultCallback
import app.fentavik.di.SessionController
import app.fentavik.di.FentaVik
import app.fentavik.di.FentaVikApi
import app.transport.CaptureCallbacks
import app.wallet.facecapture.LivenessSettings
import authentication2.CaptureResult2
import authentication2.ResultWrapper
import authentication2.ScoreThreshold
import biometric.data.CaptureImage
import biometric.data.FaceCapture
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import app.events.CaptureDetails as EventInfo
import app.biometric.template.BiometricConfig as BiometricId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import license.ActivationOutcome as ActivationResult
import license.LicenseActivator
import biometric.templates.BiometricRequest
import biometric.templates.BiometricRequestBuilder
import biometric.templates.BiometricSample
import app.biometric.BiometricRecord

/**
 * CoroutineScope is delegated to the injected scope, so launch and withContext here run within
 * that scope's lifetime.
 */
class FaceCaptureController(
    private val license: LicenseActivator,
    private val scope: CoroutineScope,
    private val faceStorage: SelfieRepository,
    sceneView: SceneView,
    private val livenessSettings: LivenessSettings,
    internal val captureListener: ResultCallback<ScoreThreshold>,
    internal val eventsListener: CaptureHandler,
    resourcesProvider: ResourceResolver,
) : CoroutineScope by scope, FentaVikApi, CaptureCallbacks {

    private val log by Logging.DEFAULT.logger()
    /**
     * Set only after a successful license activation and never reset here; start does nothing
     * while it is false.
     */
    private var started = false

    /**
     * Its configuration supplies the threshold value read both by the threshold property and by
     * runCaptureFlow.
     */
    private val timeouts = CaptureSessionFactory(livenessSettings)

    /** The face matching threshold the verification's score is held against. */
    internal val threshold: Long? get() = timeouts.configuration.threshold

    /**
     * This controller is passed into the scene that the SDK is built on.
     */
    private val sdk = FentaVik(
        FaceCaptureScene(sceneView, livenessSettings, this, resourcesProvider)
    )
    private val sessionController = SessionController(scope, sdk)

    override suspend fun setup() {
        log.trace()
        runGuarded(SetupAdapterReference(this))
    }

    // Runs the block only once the license has been activated.
    suspend fun runGuarded(block: suspend () -> Unit) {
        log.trace()

        // An activation failure reports Rejected and leaves started false, so the block is skipped
        // and a later start call is ignored.
        when (val result = license.activate()) {
            is ActivationResult.ActivationFailure -> captureListener.onError(CaptureResult2.Rejected)
            is ActivationResult.ActivationSuccess -> {
                started = true
                block()
            }
        }
    }

    suspend fun initialize() {
        try {
            sessionController.initialize()
            // The status listener is registered only if session initialization did not throw.
            sdk.pendingResults.add(CaptureStatusListener(this@FaceCaptureController))
        } catch (e: Throwable) {
            log.e(e) { "Failed to initialize" }
            captureListener.onError(ResultWrapper.ErrorResult(e))
        }
    }

    override fun onCaptureSuccess(capture: FaceCapture) {
        // Runs on the IO dispatcher so feature extraction and verification stay off the calling
        // thread.
        launch(Dispatchers.IO, block = CaptureSuccessJob(this, capture))
    }

    override suspend fun start() {
        log.trace()

        if (!started) {
            log.d {
                "Rejecting the start call because the face capture was never setup"
            }
            return
        }
        try {
            sessionController.start()
        } catch (e: Throwable) {
            log.e(e) { "Failed to start" }
            // Each lifecycle step wraps its failure differently (Crash, Stop, Failure), so
            // listeners can tell which step failed.
            captureListener.onError(ResultWrapper.Crash(e))
        }
    }

    override fun stop() {
        log.trace()

        try {
            sessionController.stop()
        } catch (e: Throwable) {
            log.e(e) { "Failed to stop" }
            captureListener.onError(ResultWrapper.Stop(e))
        }
    }

    override suspend fun teardown() {
        log.trace()

        try {
            sessionController.destroy()
        } catch (e: Throwable) {
            log.e(e) { "Failed to teardown" }
            captureListener.onError(ResultWrapper.Failure(e))
        }
    }

    suspend fun detectFaces() {
        try {
            // Features reach the result store only if loading and extraction both succeed; any
            // exception along the way is reported as Failed.
            val selfie = faceStorage.loadSelfie()
            val image = selfie.image
            val imageFace = MorphoImageAdapter(image)
            val features = sdk
                .extractFeatures(imageFace, image)
            sdk.resultStore.addTemplates(features)
        } catch (e: Exception) {
            log.w(e) { "No face images found" }
            captureListener.onError(CaptureResult2.Failed)
        }
    }

    suspend fun buildFaceResult(image: CaptureImage): BiometricSample {
        val imageFace = MorphoImageAdapter(image)
        val features = sdk.extractFeatures(imageFace, image)
        return BiometricSample(BiometricModality.FACE).also { it.setTemplates(features) }
    }

    suspend fun runCaptureFlow(
        image: CaptureImage,
        callback: ResultCallback<ScoreThreshold>,
    ) {
        // With no enrolled user, the flow ends with NoResult before any feature extraction.
        val user: BiometricId? = sdk.resultStore.findUser()
        if (user == null) {
            callback.onError(CaptureResult2.NoResult)
            return
        }

        val result = try {
            // The configured threshold is passed as the request timeout; when it is null, no
            // verification is attempted.
            val options = timeouts.configuration.threshold?.let { timeoutMillis ->
                BiometricRequestBuilder()
                    .also { it.setTimeout(timeoutMillis) }
            }
            if (options == null) {
                withContext(Dispatchers.Main, DatabaseWalletAdapter(callback))
                // This return leaves runCaptureFlow from inside the try and skips the result
                // dispatch at the end.
                return
            }
            val sample = buildFaceResult(image)
            val passport: BiometricRecord =
                sdk.resultStore.findTemplate(user, image.templateFormat(), image.templateVersion())
            val request = BiometricRequest(user.getId(), BiometricModality.FACE).apply {
                setTemplates(listOf(passport))
            }
            sdk.verify(options, sample, request)
        } catch (e: Throwable) {
            log.e(e) { "Failed to verify" }
            withContext(Dispatchers.Main, VerifyErrorAction(callback, this, e))
            return
        }

        // Reached only when verify returned a result; the result and callback go to the action on
        // the main dispatcher.
        withContext(Dispatchers.Main, VerifyResultAction(result, callback, this))
    }

    override fun onCaptureEvent(error: CaptureError, source: EventInfo, bundle: Bundle) {
        log.e { "Capture error $error" }
        // The SDK error and its bundle are forwarded to captureListener as CaptureResult2.Error.
        captureListener.onError(CaptureResult2.Error(error, bundle))
    }
}
