package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.Camera
import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.capture.face.api.model.Liveness
import dramevik.bioserver.metadata.android.core.MetadataContainer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preset.PresetConfig
import recording.RecorderError
import recording.VideoFailed
import recording.VideoReady
import video.VideoRecorder
import videoconfig.VideoSettings
import java.io.File
import java.security.MessageDigest

/**
 * Drives one capture flow: start, fetch capture data, upload signed metadata, configure the engine
 * and run liveness, then report exactly one result or error to the UI callback and reset the
 * shared session state.
 */
class FaceCaptureController(
    internal val engine: FaceCaptureSession,
    internal val uploadClient: FaceProcessor,
    private val videoService: SuspendUploader,
    private val recordingController: Stoppable,
    private val livenessHandler: FaceCaptureUiManager,
    private val sessionConfig: AndroidIdProvider,
    private val metadataBuilder: MetadataSender,
    internal val uiCallback: CaptureListener,
    private val videoRecorder: VideoRecorder,
    private val camera: Camera,
    internal val videoState: Credentials,
    dispatcher: CoroutineDispatcher
) : ErrorListener, CaptureController {

    /**
     * Moves from NOT_INITIALIZED to STARTED, then to COMPLETED or CANCELED; a second start in any
     * later state only reports an error.
     */
    internal var state: FlowState = FlowState.NOT_INITIALIZED
    private val scope = CoroutineScope(dispatcher)

    private var captureJob: Job? = null
    private var resultJob: Job? = null

    private var released = false

    init {
        uiCallback.setListener(this)
    }

    /**
     * Only the first call starts recording and launches the capture job.
     */
    override fun start() {
        when (state) {
            FlowState.NOT_INITIALIZED -> {
                state = FlowState.STARTED
                recordingController.start()
                captureJob = scope.launch { initializeLiveness() }
            }
            FlowState.STARTED -> {
                // A result is already being delivered, so the error goes straight to the UI
                // without overwriting the session outcome.
                if (resultJob != null) {
                    uiCallback.onError(FlowErrorMapper.toError(state))
                    return
                }
                onError(FlowErrorMapper.toError(state))
            }
            FlowState.COMPLETED, FlowState.CANCELED -> uiCallback.onError(FlowErrorMapper.toError(state))
        }
    }

    /**
     * A timeout is recorded as COMPLETED, so a later cancel does not send a second cancellation
     * event.
     */
    override fun onCancel() {
        state = FlowState.COMPLETED
        val event = CaptureSessionHolder.failWithType(ErrorType.TIMEOUT)
        sendAnalyticsEvent(event)
        resultJob = scope.launch { onTimeoutHandler(event) }
    }

    /**
     * Stops the capture job and releases resources, then reports a cancellation only if no outcome
     * has been recorded yet; a pending result delivery is cancelled too.
     */
    override fun cancel() {
        val job = captureJob
        if (job != null) {
            job.cancel()
            release()
            engine.getResult()
        }
        if (state != FlowState.COMPLETED && state != FlowState.CANCELED) {
            val event = CaptureSessionHolder.failWithType(CancellationError.create().type)
            sendAnalyticsEvent(event)
            state = FlowState.CANCELED
            scope.launch { onCancelHandler(event) }
        }
        resultJob?.cancel()
    }

    override fun onResult(result: ResultHolder) {
        // Results arriving after release are ignored so a finished or cancelled flow is not
        // reported twice.
        if (released) return
        state = FlowState.COMPLETED

        // The duration is taken at the moment the result arrives, before the handler runs on the
        // scope.
        val finalState = CaptureSessionHolder.sessionManager.updateSession(CaptureSessionHolder.state).copy(
            acquisitionDuration = CaptureSessionHolder.elapsedMillis(),
            captureError = null,
            status = CaptureStatus.SUCCESS
        )
        CaptureSessionHolder.state = finalState
        CaptureSessionHolder.failed = null
        resultJob = scope.launch { onSuccessHandler(result, finalState) }
    }

    override fun onError(error: Error) {
        state = FlowState.COMPLETED
        val s = CaptureSessionHolder.sessionManager.updateSession(CaptureSessionHolder.state)
        val duration = CaptureSessionHolder.elapsedMillis()

        val s2 = s.copy(
            acquisitionDuration = duration,
            captureError = error.type,
            errorCode = error.code,
            errorMessage = error.message,
            status = CaptureStatus.FAILURE
        )
        CaptureSessionHolder.state = s2
        // The failure field is cleared because the error details now live in the session state
        // itself.
        CaptureSessionHolder.failed = null

        sendAnalyticsEvent(s2)
        resultJob = scope.launch { onErrorHandler(s2, error) }
    }

    /**
     * Clears the stored video data so a later flow starts without the previous video's id, path,
     * hash or upload result.
     */
    override fun destroy() {
        videoState.videoId = null
        videoState.videoPath = null
        videoState.videoHash = null
        videoState.uploadResult = null
        livenessHandler.destroy()
        engine.destroy()
    }

    private suspend fun initializeLiveness() {
        uploadMetadata(uploadClient.fetchCaptureData())
    }

    private suspend fun onTimeoutHandler(event: RemoteFaceCaptureEvent) {
        release()
        resetSessionState()
    }

    private suspend fun onCancelHandler(event: RemoteFaceCaptureEvent) {
        resetSessionState()
    }

    private suspend fun onSuccessHandler(result: ResultHolder, event: RemoteFaceCaptureEvent) {
        release()
        resetSessionState()
        // UI callbacks are made on the main dispatcher; release and reset happen first, on the
        // controller's dispatcher.
        withContext(Dispatchers.Main) { uiCallback.onResult(result) }
    }

    private suspend fun onErrorHandler(event: RemoteFaceCaptureEvent, error: Error) {
        release()
        resetSessionState()
        withContext(Dispatchers.Main) { uiCallback.onError(error) }
    }

    private suspend fun startLiveness(liveness: Liveness, challengeTimeout: Int?): EngineResult {
        CaptureSessionHolder.state = CaptureSessionHolder.state.copy(
            liveness = liveness,
            livenessMode = liveness.modeName
        )
        // The engine result is awaited before recording starts, and recording starts even when
        // that result is an error; the UI challenge is only started on success.
        val result = engine.awaitResult()
        if (liveness == Liveness.PASSIVE_VIDEO) {
            livenessHandler.prepareVideo()
        }
        videoRecorder.start()
        if (result is ErrorResult2) return result
        livenessHandler.startCapture(liveness, challengeTimeout)
        return engine.currentResult()
    }

    private suspend fun performCapture(input: PrepareLivenessResponse, request: CaptureData) {
        // When the response asks for recording, the recorder must already be healthy; a
        // RecorderError ends the flow before signature checks or engine setup.
        if (input.settings.recording != null) {
            val status = videoRecorder.getStatus()
            if (status is RecorderError) {
                onError(
                    Error(ErrorType.UNKNOWN, VideoErrorCode.CANNOT_START_RECORDING_A_VIDEO.value, status.message)
                )
                return
            }
        }
        // The prepare response is checked against the shared key and device id before any of its
        // settings are applied; on a mismatch the capture stops with a verification error and
        // nothing is configured.
        if (!metadataBuilder.verify(sessionConfig.key, input.signature, sessionConfig.deviceId)) {
            onError(VerificationError.create())
            return
        }
        val settings = input.settings
        val recording = settings.recording
        if (recording != null) {
            videoState.videoId = recording.videoId
        }
        val videoParameters = settings.videoParameters
        if (videoParameters != null) {
            CaptureSessionHolder.setVideoEnabled(true)
            // resolution comes as "<first>x<second>"
            val size = videoParameters.resolution.split("x")
            val bitRate = videoParameters.bitRate
            val videoSettings = if (bitRate != null) {
                val first = size[0].toInt()
                val second = size[1].toInt()
                VideoSettings(second, first, bitRate.toInt(), videoParameters.frameRate)
            } else {
                val first = size[0].toInt()
                val second = size[1].toInt()
                VideoSettings(second, first, frameRate = videoParameters.frameRate)
            }
            videoRecorder.configure(videoSettings)
        } else {
            CaptureSessionHolder.setVideoEnabled(false)
        }

        // The server timeout is narrowed to Int when the engine parameters are built.
        val captureTimeout = input.settings.captureTimeout.value
        val securityLevel = request.securityLevel
        val livenessMode = when (request.livenessType) {
            LivenessType.LIVENESS_PASSIVE -> when (securityLevel) {
                SecurityLevel.LOW -> LivenessMode.PASSIVE_LIVENESS_LOW
                SecurityLevel.MEDIUM -> LivenessMode.PASSIVE_LIVENESS_MEDIUM
                SecurityLevel.HIGH -> LivenessMode.PASSIVE_LIVENESS_HIGH
            }
            LivenessType.LIVENESS_PASSIVE_VIDEO -> when (securityLevel) {
                SecurityLevel.LOW -> LivenessMode.PASSIVE_VIDEO_LOW
                SecurityLevel.MEDIUM -> LivenessMode.PASSIVE_VIDEO_MEDIUM
                SecurityLevel.HIGH -> LivenessMode.PASSIVE_VIDEO_HIGH
            }
            LivenessType.LIVENESS_HIGH, LivenessType.LIVENESS_ACTIVE -> when (securityLevel) {
                SecurityLevel.LOW -> LivenessMode.CHALLENGE_CR2D_LOW
                SecurityLevel.MEDIUM -> LivenessMode.CHALLENGE_CR2D_MEDIUM
                SecurityLevel.HIGH -> LivenessMode.CHALLENGE_CR2D_HIGH
            }
        }
        val preset = PresetConfig(
            MscApplication.MSC_APP_FACE.code,
            MscPreset.MSC_PRESET_TRACK.code,
            livenessMode.code,
            ExtraMode.DISABLED.code
        )
        val facing = when (camera) {
            Camera.FRONT -> CameraFacing.FRONT
            Camera.REAR -> CameraFacing.REAR
        }
        val cameraSettings = CameraSettings(TorchMode.OFF, facing)
        // LOW sets no threshold; MEDIUM and HIGH map to the two VERYHIGH levels.
        val threshold = when (request.securityLevel) {
            SecurityLevel.LOW -> null
            SecurityLevel.MEDIUM -> SecurityThreshold.VERYHIGH_1
            SecurityLevel.HIGH -> SecurityThreshold.VERYHIGH_2
        }
        val parameters = CaptureParameters(
            preset,
            cameraSettings,
            request.challengeTimeout,
            request.challengeCount,
            threshold,
            captureTimeout.toInt()
        )
        val configureResult = engine.configure(parameters)
        if (configureResult is ErrorResult2) {
            onError(ErrorMapper.toError(configureResult))
            return
        }
        val liveness = when (request.livenessType) {
            LivenessType.LIVENESS_ACTIVE, LivenessType.LIVENESS_HIGH -> Liveness.ACTIVE
            LivenessType.LIVENESS_PASSIVE -> Liveness.PASSIVE
            LivenessType.LIVENESS_PASSIVE_VIDEO -> Liveness.PASSIVE_VIDEO
        }
        // The UI learns the liveness type before the engine starts the challenge.
        uiCallback.onLivenessSelected(liveness)
        val livenessResult = startLiveness(liveness, request.challengeTimeout)
        // The video-finished signal is sent for passive video even when liveness ended in an
        // error.
        if (liveness == Liveness.PASSIVE_VIDEO) {
            uiCallback.onVideoCaptureFinished()
        }
        if (livenessResult is ErrorResult2) {
            onError(ErrorMapper.toError(livenessResult))
            return
        }
        withContext(Dispatchers.Main) { uiCallback.onCaptureStarted() }
    }

    private suspend fun uploadMetadata(request: CaptureData) {
        CaptureSessionHolder.state = CaptureSessionHolder.state.copy(sessionId = request.sessionId)
        val input = MetadataInput(request.metadata, request.metadataItems)
        val sender = metadataBuilder
        val items = input.items.map { sender.encoder.toBytes(it) }
        val data = sender.encoder.toBytes(input.data)
        val container = MetadataContainer(data, items)
        sender.container = container
        sender.payload = container.serialize()
        // A copy of the serialized payload is uploaded, so later writes to sender.payload do not
        // change the bytes already sent.
        val payload = sender.payload.copyOf()
        val keyBytes = sessionConfig.key.toByteArray(Charsets.UTF_8)
        // The key is encoded as UTF-8 bytes; the signature is computed over the container that was
        // just stored on the sender.
        val signature = sender.container.sign(keyBytes, sessionConfig.deviceId)
        val result = uploadClient.prepareLiveness(payload, signature)
        if (result is PrepareSuccess) {
            performCapture(result.response, request)
        } else if (result is PrepareFailure) {
            onError(Error(ServerErrorMapper.toErrorType(result.error), result.error.code, result.error.message))
        }
    }

    /**
     * Returns null when the video was generated and uploaded, otherwise the error to report.
     */
    internal suspend fun generateVideo(destination: String): Error? {
        return when (val video = videoRecorder.generateVideo()) {
            is VideoReady -> uploadVideo(video.path, destination)
            is VideoFailed -> Error(
                ErrorType.UNKNOWN,
                VideoErrorCode.CANNOT_GENERATE_A_VIDEO.value,
                video.message ?: "Something went wrong with generating Video"
            )
        }
    }

    private suspend fun uploadVideo(path: String, destination: String): Error? {
        videoState.videoPath = path
        // The path was assigned on the line above, so this read returns that value; the exception
        // only fires if videoState drops it.
        val videoPath = videoState.videoPath ?: throw IllegalStateException("There is no video path stored.")
        val bytes = File(videoPath).readBytes()
        val h = MessageDigest.getInstance("SHA-256")
        h.update(bytes)
        // The hex digest is lowercase, two characters per byte, so a SHA-256 hash is always 64
        // characters.
        videoState.videoHash = h.digest().joinToString("") { "%02x".format(it) }
        return when (val result = videoService.upload(destination, bytes)) {
            is HttpFailure, is NetworkFailure, is ServerFailure -> {
                val failure = result as UploadFailure
                // HTTP status codes are reported shifted by the HTTP error range
                Error(ErrorType.CONNECTION_ISSUE, ErrorCodeOffset.HTTP_ERRORS.value + failure.code, failure.message)
            }
            is UploadSuccess -> {
                videoState.uploadResult = result.result
                null
            }
        }
    }

    /**
     * Sets released first so any onResult arriving during teardown is dropped.
     */
    internal fun release() {
        released = true
        videoRecorder.stop()
        engine.getPreview()
        livenessHandler.destroyUi()
        uiCallback.release()
        recordingController.stop()
    }

    internal fun reportError(outcome: CaptureOutcome, errorType: ErrorType) {
        // Invalid-session errors and non-failure outcomes are not reported.
        if (errorType == ErrorType.INVALID_SESSION || outcome !is CaptureFailure) return
        sendAnalyticsEvent(CaptureSessionHolder.failWith(ErrorMapper.toErrorInfo(outcome)))
    }

    internal fun sendAnalyticsEvent(event: RemoteFaceCaptureEvent) {
        val analyticsEvent = EventSink2(Granularity.REMOTE_CAPTURE, event)
        if (SdkErrorReporter.enabled) {
            SdkErrorReporter.reporter.store(analyticsEvent.eventType.eventName, analyticsEvent.data)
        }
    }

    /**
     * Flushes stored analytics before replacing the shared session state and manager for the next
     * flow.
     */
    internal fun resetSessionState() {
        SdkErrorReporter.report()
        CaptureSessionHolder.state = RemoteFaceCaptureEvent()
        CaptureSessionHolder.failed = null
        CaptureSessionHolder.sessionManager = SessionManager()
    }
}
