/*
 * Runs one face liveness capture as a small state machine. start() launches an initialization
 * coroutine, and prepareLiveness() then performCapture() configure the metadata keys, video
 * recording, engine and camera before the liveness challenge begins. Results arrive through
 * onResult, onError or onCancel, which close the flow, write the final session into the shared
 * CaptureSessionHolder and launch a handler coroutine. cancel(), the timeout path and release()
 * stop the recorder, engine, liveness UI and recording controller. generateVideo() hashes and
 * uploads the recorded file and keeps its id, path, hash and upload result in videoState until
 * destroy() clears them.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.Camera
import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.capture.face.api.model.Liveness
import app.engine.EngineConfiguration
import app.video.result.VideoRecordFailure
import app.video.result.VideoRecordInitFailure
import app.video.result.VideoRecordSuccess
import app.wallet.facecapture.SecurityLevel
import com.dramevik.capture.document.analytics.event.EventType
import dramevik.bioserver.metadata.android.core.MetadataSession
import engine.MscAppType
import app.capture8.MscPreset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import video.VideoRecorder
import video2.VideoRecordingOptions
import java.io.File
import java.security.MessageDigest

internal class FaceCaptureController(
    internal val engine: FaceCaptureSession,
    internal val uploadClient: FaceProcessor,
    private val videoService: SuspendUploader,
    private val recordingController: Stoppable,
    private val livenessHandler: FaceCaptureUiManager,
    private val sessionConfig: AndroidIdProvider,
    internal val metadataSender: MetadataSender,
    internal val uiCallback: CaptureListener,
    private val videoRecorder: VideoRecorder,
    private val camera: Camera,
    internal val videoState: Credentials,
    dispatcher: CoroutineDispatcher
) : ErrorListener, CaptureController {

    /**
     * Moves from NOT_INITIALIZED to STARTED only in start(). onResult, onError and onCancel set
     * COMPLETED, and cancel sets CANCELED, so these are end states.
     */
    internal var state: FlowState = FlowState.NOT_INITIALIZED
    private val scope = CoroutineScope(dispatcher)

    private var captureJob: Job? = null
    /**
     * Set when a result, error or timeout handler is launched. start() reads it to tell a flow
     * that already has an outcome from one that is still running.
     */
    private var resultJob: Job? = null

    /**
     * Set by release(). After that, onResult ignores late engine results instead of reopening the
     * session as a success.
     */
    private var released = false

    init {
        // Passes this controller to the callback at construction, before start() is ever called.
        uiCallback.onFailure(this)
    }

    /**
     * Only the first call starts anything. Any later call reports the current state as an error
     * and does not restart.
     */
    override fun start() {
        when (state) {
            FlowState.NOT_INITIALIZED -> {
                state = FlowState.STARTED
                recordingController.start()
                captureJob = scope.launch { InitializeLivenessCoroutine(this@FaceCaptureController).run() }
            }
            FlowState.STARTED -> {
                // A result is already being handled, so the error goes to the UI only. Without
                // this check, the completed session would be overwritten with a failure.
                if (resultJob != null) {
                    uiCallback.onError(FlowErrorMapper.errorFor(state))
                    return
                }
                // The flow is running without an outcome, so a second start ends it as a failure
                // through onError.
                onError(FlowErrorMapper.errorFor(state))
            }
            FlowState.COMPLETED, FlowState.CANCELED -> uiCallback.onError(FlowErrorMapper.errorFor(state))
        }
    }

    /**
     * Treated as a timeout. The state becomes COMPLETED, so a later cancel() records no extra
     * cancel event, and resultJob lets cancel() stop the timeout handler.
     */
    override fun onCancel() {
        state = FlowState.COMPLETED
        val event = CaptureSessionHolder.INSTANCE.failWithType(ErrorType.TIMEOUT)
        sendAnalyticsEvent(event)
        resultJob = scope.launch { onTimeoutHandler(event) }
    }

    override fun cancel() {
        val job = captureJob
        // Teardown runs only if start() launched the capture coroutine. A controller that was
        // never started skips release() and stopPreview().
        if (job != null) {
            job.cancel()
            release()
            engine.stopPreview()
        }
        // A cancel event is recorded only for a flow that has not already ended. The handler
        // launched here is not stored in resultJob, so the cancel at the end of this method does
        // not stop it.
        if (state != FlowState.COMPLETED && state != FlowState.CANCELED) {
            val event = CaptureSessionHolder.INSTANCE.failWithType(CaptureErrors.getCancelledError().type)
            sendAnalyticsEvent(event)
            state = FlowState.CANCELED
            scope.launch { onCancelHandler(event) }
        }
        resultJob?.cancel()
    }

    override fun onResult(result: Image) {
        if (released) return
        state = FlowState.COMPLETED

        // Uses the session manager's current view of the session, adds the elapsed acquisition
        // time, clears any earlier error and marks success. It then stores the result back so the
        // success handler and later reads see the same state.
        val finalState = CaptureSessionHolder.sessionManager.updateSession(CaptureSessionHolder.state).copy(
            acquisitionDuration = CaptureSessionHolder.elapsedMillis(),
            captureError = null,
            result = CaptureStatus.SUCCESS
        )
        CaptureSessionHolder.state = finalState
        resultJob = scope.launch(block = OnSuccessHandler(this, result, finalState))
    }

    /**
     * Works like onResult, but also sends the failed session to analytics. The type, code and
     * message of the error are copied into the session.
     */
    override fun onError(error: Error) {
        state = FlowState.COMPLETED
        val s = CaptureSessionHolder.sessionManager.updateSession(CaptureSessionHolder.state)
        val duration = CaptureSessionHolder.elapsedMillis()

        val s2 = s.copy(
            acquisitionDuration = duration,
            captureError = error.type,
            errorCode = error.code,
            errorMessage = error.message,
            result = CaptureStatus.FAILURE
        )
        CaptureSessionHolder.state = s2

        sendAnalyticsEvent(s2)
        resultJob = scope.launch(block = OnErrorHandler(this, s2, error))
    }

    /**
     * Returns null whatever the flags or extras are.
     */
    override fun dispatch(flags: Int, vararg extras: Any?): Any? = null

    /**
     * Clears every stored video field before the liveness UI and the engine are torn down.
     */
    override fun destroy() {
        videoState.videoId = null
        videoState.videoPath = null
        videoState.videoHash = null
        videoState.uploadResult = null
        livenessHandler.destroy()
        engine.destroy()
    }

    private suspend fun onTimeoutHandler(event: RemoteFaceCaptureEvent) {
        release()
        resetSessionState()
    }

    private suspend fun onCancelHandler(event: RemoteFaceCaptureEvent) {
        resetSessionState()
    }

    /**
     * Records the chosen liveness in the session, then starts the preview and the video recorder.
     * The recorder starts even when the preview failed. A preview error is returned before the
     * liveness UI and the capture start, so neither runs after a failed preview.
     */
    private suspend fun startLiveness(liveness: Liveness, challengeTimeout: Int?): Result2 {
        CaptureSessionHolder.state = CaptureSessionHolder.state.copy(
            livenessType = liveness,
            mode = liveness.name
        )
        val result = engine.startPreview()
        if (liveness == Liveness.PASSIVE_VIDEO) {
            livenessHandler.veltaZoPreparationStarted()
        }
        videoRecorder.start()
        if (result is MscError) return result
        livenessHandler.start(liveness, challengeTimeout)
        return engine.startCapture()
    }

    private suspend fun performCapture(input: PrepareLivenessResponse, request: LivenessParameters) {
        // When recording URLs are present, the recorder must have initialized. Otherwise the flow
        // fails before any metadata is sent.
        if (input.sdkSettings.urls != null) {
            val status = videoRecorder.getState()
            if (status is VideoRecordInitFailure) {
                onError(
                    Error(ErrorType.UNKNOWN, VideoErrorCode.CANNOT_START_RECORDING_A_VIDEO.value, status.message)
                )
                return
            }
        }
        // If sending the metadata fails, the flow ends with a verification error and the engine is
        // never configured.
        if (!metadataSender.sendMetadata(sessionConfig.androidId, input.deviceIdSignature, sessionConfig.providerName)) {
            onError(VerificationErrors.getVerificationError())
            return
        }
        val settings = input.sdkSettings
        val recording = settings.urls
        if (recording != null) {
            videoState.videoId = recording.videoRecord
        }
        // When recording options are present, the session flag is set and the recorder is
        // configured. For example, "1280x720" gives first=1280 and second=720, which produces
        // VideoRecordingOptions(720, 1280, ...). A value without "x", or with a part that is not a
        // number, throws.
        val videoParameters = settings.recordingOptions
        if (videoParameters != null) {
            CaptureSessionHolder.INSTANCE.setFlag(true)
            // resolution comes as "<first>x<second>"
            val size = videoParameters.resolution.split("x")
            val bitRate = videoParameters.bitsPerSecond
            val videoSettings = if (bitRate != null) {
                val first = size[0].toInt()
                val second = size[1].toInt()
                VideoRecordingOptions(second, first, bitRate.toInt(), videoParameters.fps)
            } else {
                val first = size[0].toInt()
                val second = size[1].toInt()
                VideoRecordingOptions(second, first, frameRate = videoParameters.fps)
            }
            videoRecorder.configure(videoSettings)
        } else {
            CaptureSessionHolder.INSTANCE.setFlag(false)
        }

        val captureTimeout = input.sdkSettings.capture.timeoutMillis
        val securityLevel = request.securityLevel
        // LIVENESS_HIGH and LIVENESS_ACTIVE map to the same challenge modes. Only the security
        // level changes the variant.
        val livenessMode = when (request.type) {
            LivenessMode.LIVENESS_PASSIVE -> when (securityLevel) {
                SecurityLevel.LOW -> CaptureMode.PASSIVE_LIVENESS_LOW
                SecurityLevel.MEDIUM -> CaptureMode.PASSIVE_LIVENESS_MEDIUM
                SecurityLevel.HIGH -> CaptureMode.PASSIVE_LIVENESS_HIGH
            }
            LivenessMode.LIVENESS_PASSIVE_VIDEO -> when (securityLevel) {
                SecurityLevel.LOW -> CaptureMode.PASSIVE_VIDEO_LOW
                SecurityLevel.MEDIUM -> CaptureMode.PASSIVE_VIDEO_MEDIUM
                SecurityLevel.HIGH -> CaptureMode.PASSIVE_VIDEO_HIGH
            }
            LivenessMode.LIVENESS_HIGH, LivenessMode.LIVENESS_ACTIVE -> when (securityLevel) {
                SecurityLevel.LOW -> CaptureMode.CHALLENGE_CR2D_LOW
                SecurityLevel.MEDIUM -> CaptureMode.CHALLENGE_CR2D_MEDIUM
                SecurityLevel.HIGH -> CaptureMode.CHALLENGE_CR2D_HIGH
            }
        }
        val preset = EngineConfiguration(
            MscAppType.MSC_APP_FACE.mscValue,
            MscPreset.MSC_PRESET_TRACK.mscValue,
            livenessMode.code,
            PublishMapJob.DISABLED.code
        )
        val facing = when (camera) {
            Camera.FRONT -> CameraSide.FRONT
            Camera.REAR -> CameraSide.REAR
        }
        val cameraSettings = CameraConfiguration(TorchState.OFF, facing)
        // LOW sets no granularity threshold, while MEDIUM and HIGH choose stricter values.
        val threshold = when (request.securityLevel) {
            SecurityLevel.LOW -> null
            SecurityLevel.MEDIUM -> Granularity.VERYHIGH_1
            SecurityLevel.HIGH -> Granularity.VERYHIGH_2
        }
        val parameters = MscConfiguration(
            preset,
            cameraSettings,
            request.nbChallenge,
            request.seed,
            threshold,
            captureTimeout.toInt()
        )
        // An engine that rejects the configuration ends the flow before any UI liveness callback
        // is made.
        val configureResult = engine.setConfig(parameters)
        if (configureResult is MscError) {
            onError(ErrorMapper.toErrorFromFailure(configureResult))
            return
        }
        val liveness = when (request.type) {
            LivenessMode.LIVENESS_ACTIVE, LivenessMode.LIVENESS_HIGH -> Liveness.ACTIVE
            LivenessMode.LIVENESS_PASSIVE -> Liveness.PASSIVE
            LivenessMode.LIVENESS_PASSIVE_VIDEO -> Liveness.PASSIVE_VIDEO
        }
        uiCallback.onLiveness(liveness)
        val livenessResult = startLiveness(liveness, request.nbChallenge)
        // Called before the result of startLiveness is checked, so passive video gets this
        // callback even if starting failed.
        if (liveness == Liveness.PASSIVE_VIDEO) {
            uiCallback.onPrepareTimeout()
        }
        if (livenessResult is MscError) {
            onError(ErrorMapper.toErrorFromFailure(livenessResult))
            return
        }
        // Switches to the main dispatcher so the UI callback runs on the main thread, whatever the
        // scope's dispatcher is.
        withContext(Dispatchers.Main) { uiCallback.onCaptureStarted() }
    }

    /**
     * Stores the correlation id, then builds a MetadataSession from the certificate assets and the
     * server random. The session and its generated key are kept on the sender, and the device id
     * is signed. The upload client receives the key copy and the signature. On success the capture
     * is configured, on failure the error is mapped to onError, and any other result type does
     * nothing.
     */
    internal suspend fun prepareLiveness(request: LivenessParameters) {
        CaptureSessionHolder.state = CaptureSessionHolder.state.copy(correlationId = request.correlationId)
        val sender = metadataSender
        val items = request.certificates.map { sender.config.readAsset(it) }
        val data = sender.config.readAsset(request.serverRandom)
        val container = MetadataSession(data, items)
        sender.metadataClient = container
        sender.payload = container.generateKey()
        // copyOf makes a separate array, so the bytes passed to the upload client do not share
        // storage with sender.payload.
        val payload = sender.payload!!.copyOf()
        val keyBytes = sessionConfig.androidId.toByteArray(Charsets.UTF_8)
        // The device id is encoded as UTF-8 bytes; the signature is computed with the keys of the
        // container that was just stored on the sender.
        val signature = sender.metadataClient.encrypt(keyBytes, sessionConfig.providerName)
        val result = uploadClient.prepareLiveness(payload, signature)
        if (result is SendDeviceIdSuccess) {
            performCapture(result.result!!, request)
        } else if (result is SendDeviceIdFailure) {
            onError(Error(ErrorTypeMapper.toErrorType(result.error), result.error.code, result.error.message))
        }
    }

    /**
     * Returns null once the video is generated and uploaded. Otherwise it returns the generation
     * or upload error.
     */
    internal suspend fun generateVideo(destination: String): Error? {
        return when (val video = videoRecorder.generateVideo()) {
            is VideoRecordSuccess -> uploadVideo(video.path, destination)
            is VideoRecordFailure -> Error(
                ErrorType.UNKNOWN,
                VideoErrorCode.CANNOT_GENERATE_A_VIDEO.value,
                video.error ?: "Something went wrong with generating Video"
            )
        }
    }

    /**
     * Reads the whole file into memory and stores its SHA-256 as lowercase hex with two digits per
     * byte. For example, bytes 0x0a and 0xff give "0aff", so a full digest is 64 characters. The
     * same bytes are then uploaded.
     */
    private suspend fun uploadVideo(path: String, destination: String): Error? {
        videoState.videoPath = path
        val videoPath = videoState.videoPath ?: throw IllegalStateException("There is no video path stored.")
        val bytes = File(videoPath).readBytes()
        val h = MessageDigest.getInstance("SHA-256")
        h.update(bytes)
        videoState.videoHash = h.digest().joinToString("") { "%02x".format(it) }
        return when (val result = videoService.upload(destination, bytes)) {
            is ErrorBase -> {
                val failure = result
                // HTTP status codes are reported shifted by the HTTP error range
                Error(ErrorType.CONNECTION_ISSUE, ErrorCodeOffset.HTTP_ERRORS.value + failure.code, failure.message)
            }
            is MessageEvent -> {
                // On success, the upload message is kept and null signals no error.
                videoState.uploadResult = result.message
                null
            }
        }
    }

    /**
     * Marks the controller as released before stopping anything, so a result that arrives during
     * teardown is ignored. It then stops the recorder, the engine capture and the liveness UI,
     * notifies completion and stops the recording controller.
     */
    internal fun release() {
        released = true
        videoRecorder.stop()
        engine.stopCapture()
        livenessHandler.stop()
        uiCallback.onCompleted()
        recordingController.stop()
    }

    internal fun reportError(outcome: CaptureEvent3, errorType: ErrorType) {
        // INVALID_SESSION errors, and outcomes that are not ErrorResult2, are never sent to
        // analytics.
        if (errorType == ErrorType.INVALID_SESSION || outcome !is ErrorResult2) return
        sendAnalyticsEvent(CaptureSessionHolder.INSTANCE.failWithError(ErrorMapper.toErrorFromResult(outcome)))
    }

    internal fun sendAnalyticsEvent(event: RemoteFaceCaptureEvent) {
        val analyticsEvent = AnalyticsEvent(EventType.REMOTE_CAPTURE, event)
        // When the reporter is disabled, the event is built and then dropped.
        if (SdkErrorReporter.enabled) {
            SdkErrorReporter.reporter.track(analyticsEvent.eventType.eventName, analyticsEvent.data)
        }
    }

    /**
     * Flushes the reporter first, then replaces the shared session and session manager with new
     * ones, so the next capture starts from empty state.
     */
    internal fun resetSessionState() {
        SdkErrorReporter.report()
        CaptureSessionHolder.state = RemoteFaceCaptureEvent()
        CaptureSessionHolder.sessionManager = SessionManager()
    }
}
