/*
 * Drives a native capture engine through a lifecycle: configure, preview, capture, stop and
 * destroy. Every engine call returns an integer status, and mapErrorCode turns that status into
 * NoneState or an MscError carrying an error type, a step code and a message. setConfig
 * initializes the engine and pushes parameters in a fixed order, stopping at the first failure.
 * startPreview hands off to the preview controller. startCapture and stopCapture either drive live
 * capture or, when the replay store has mocking enabled, feed a recorded replay to the engine. The
 * Int state field gates the calls into the order setConfig, startPreview, startCapture,
 * stopCapture, stopPreview; a call made in the wrong state returns wrongCallbackOrderError.
 */
package com.dramevik.facecapturesdk

import android.content.Context
import com.dramevik.capture.face.api.model.ErrorType
import app.callbacks.EngineApi
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import app.replay.ReplayStore
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/**
 * The closeable must also be a CaptureEventRouter, since init casts it; otherwise construction
 * throws ClassCastException.
 */
class MscWrapper(
    val context: Context,
    val closeable: Closeable2,
    val sessionProvider: FrameProvider,
    val mscEngine: EngineApi,
    val sessionHandler: PreviewController,
    val replayHolder: ReplayStore
) : FaceCaptureSession {
    companion object {
        /**
         * Two seconds expressed as 2000 milliseconds; setConfig sends it only for the passive
         * video sub-presets.
         */
        @JvmField
        val CAPTURE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2L).toInt()

        // Runs an engine call and turns its status code into a result
        @JvmStatic
        fun mapErrorCode(mscAction: () -> Int): Result2 {
            // The lambda runs exactly once, so any engine side effect inside it has already
            // happened by the time the code is mapped.
            val result = mscAction()

            // Zero is the only success value; -10 is the only code mapped to a license error, and
            // each other listed code becomes an internal MSC error with its own message.
            return when (result) {
                0 -> NoneState

                -2 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameters unknown"
                )
                -1 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameters error : unsupported parameter "
                )
                -3 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Memory allocation error"
                )
                -4 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Init failed"
                )
                -5 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Internal Graph Init failed"
                )
                -6 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameter not found"
                )
                -7 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameter's name exceeds allocated size"
                )
                -8 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameter type mismatch"
                )
                -9 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Not a valid handle"
                )
                -10 -> MscError(
                    ErrorType.INVALID_LICENSE,
                    StepErrorCode.LICENSE_ERROR.value,
                    "Not a valid license"
                )
                -11 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "This functionality is not available, check you are using the correct library"
                )
                -12 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Profile not available"
                )
                -13 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "The subprofile is not available"
                )
                -14 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "An unknown error occurred"
                )
                -15 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "The operation is invalid"
                )
                -16 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "The API version is incompatible, your application must be recompiled"
                )
                -18 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameter is not the right type"
                )
                -19 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Parameter is not set in current scope"
                )
                -1001 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "External libs not found"
                )
                -1000 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "Function called did not success because of invalid state"
                )
                -1002 -> MscError(
                    ErrorCodes.badCaptureType,
                    StepErrorCode.INTERNAL_MSC_ERROR.value,
                    "No context set for preview texture mode"
                )
                else -> {
                    // Codes not listed, positive ones included, land here, so a return of 3 yields
                    // the message Unknown error code 3.
                    MscError(
                        ErrorCodes.badCaptureType,
                        StepErrorCode.INTERNAL_MSC_ERROR.value,
                        "Unknown error code $result"
                    )
                }
            }
        }
    }

    /**
     * Makes this wrapper the router's result listener as soon as it is constructed.
     */
    init {
        (closeable as CaptureEventRouter).resultListener = this
    }

    // 1 = created, 2 = configured, 3 = previewing, 4 = capturing, 5 = destroyed
    var state: Int = 1

    /**
     * Allowed only while previewing (state 3); the state moves to 4 before the engine call, so it
     * stays 4 even if that call returns an error code.
     */
    override fun startCapture(): Result2 {
        if (state != 3) return ErrorCodes.wrongCallbackOrderError
        state = 4

        return mapErrorCode {
            // Live mode starts capture directly; replay mode opens the replay store, passes the
            // replay file's native handle to the engine, then starts the replay.
            if (!replayHolder.isMockEnabled) {
                mscEngine.triggerEvent(MscAction.START_CAPTURE.code)
            } else {
                when (val replayResult = replayHolder.openReplay()) {
                    0 -> {
                        val rtvReplay = replayHolder.replayFile
                        // A successful open with no replay file gives -6, which mapErrorCode
                        // reports as Parameter not found.
                        if (rtvReplay != null) {
                            mscEngine.setPointerParameter(
                                MscParameter.REPLAY_RTV.code,
                                rtvReplay.nativeHandle
                            )
                        } else {
                            // parameter not found
                            -6
                        }
                    }
                    else -> {
                        // A failing open code is passed on unchanged, so -3 from openReplay
                        // surfaces as Memory allocation error.
                        replayResult
                    }
                }.let {
                    // START_REPLAY is triggered only when both the open and the pointer parameter
                    // returned 0; otherwise the first nonzero code is the one that gets mapped.
                    if (it == 0) mscEngine.triggerEvent(MscAction.START_REPLAY.code) else it
                }
            }
        }
    }

    /**
     * Legal only in state 3; the state returns to 2 before the engine call, so a new startPreview
     * can follow even if the engine rejects the stop.
     */
    override fun stopPreview(): Result2 {
        if (state != 3) return ErrorCodes.wrongCallbackOrderError

        state = 2
        return mapErrorCode {
            mscEngine.triggerEvent(MscAction.STOP_PREVIEW.code)
        }
    }

    /**
     * Moves from capturing (4) back to previewing (3) before asking the engine, so startCapture
     * can be called again afterwards.
     */
    override fun stopCapture(): Result2 {
        if (state != 4) return ErrorCodes.wrongCallbackOrderError

        state = 3
        return mapErrorCode {
            if (!replayHolder.isMockEnabled) {
                mscEngine.triggerEvent(MscAction.STOP_CAPTURE.code)
            } else {
                // The replay store is closed whatever code STOP_REPLAY returns, and that code is
                // still the one that gets mapped.
                mscEngine.triggerEvent(MscAction.STOP_REPLAY.code).also {
                    replayHolder.close()
                }
            }
        }
    }

    /**
     * Valid only right after configuration (state 2); a throwing preview controller yields
     * mscPreviewInitError and leaves the state at 2, so the call can be repeated.
     */
    override suspend fun startPreview(): Result2 {
        if (state == 2) {
            try {
                sessionHandler.startPreview()
            } catch (e: Exception) {
                return ErrorCodes.mscPreviewInitError
            }
            // The state advances only after the preview controller has returned without an
            // exception.
            state = 3
            return NoneState
        }

        return ErrorCodes.wrongCallbackOrderError
    }

    /**
     * This getter and the two below pass engine parameter reads through unchanged, null included,
     * without checking state.
     */
    fun getInt(key: Int): Int? {
        return mscEngine.getInt32Parameter(key)
    }

    fun getRtBuffer(key: Int): RTBuffer? {
        return mscEngine.getBufferParameter(key)
    }

    fun getRtImage(key: Int): RTImage? {
        return mscEngine.getImageParameter(key)
    }

    /**
     * Reuses the mapping for a raw code: a nonzero code gives its MscError, while 0 maps to
     * NoneState and therefore to null, which lets callers chain ?.let { return it }.
     */
    private fun failureOf(code: Int): MscError? = mapErrorCode { code } as? MscError

    /**
     * No state check is made here; after state 5, startPreview, startCapture, stopCapture and
     * stopPreview all return wrongCallbackOrderError, because none of them accepts 5.
     */
    override fun destroy() {
        mscEngine.close()
        state = 5
    }

    /**
     * No state check is made; on success the state becomes 2, and on any failure the method
     * returns early and leaves the state unchanged.
     */
    override fun setConfig(config: MscConfiguration): Result2 {
        val algoConf = config.camera

        // The provider's algorithm text is read first; a NoSuchElementException means none is
        // available, and the engine is then never initialized.
        val luxalgoxml: String = try {
            sessionProvider.result
        } catch (e: NoSuchElementException) {
            return ErrorCodes.noAlgorithmError
        }

        // Initialization takes the context, the capture configuration, the provider buffers, a log
        // callback at the configured level and the algorithm text; an MscError stops setConfig
        // here.
        return mapErrorCode {
            mscEngine.initialize(
                context,
                config.captureConfiguration,
                sessionProvider.buffers,
                MscLogCallbackImpl(config.captureConfiguration.logLevel)::LogCallback,
                luxalgoxml
            )
        }.also { result ->
            if (result is MscError)
                return result
        }
        .run {
            // hand the algorithm configuration to the engine and apply it
            failureOf(mscEngine.setStringParameter(197901, luxalgoxml))?.let { return it }
            failureOf(mscEngine.triggerEvent(327686))?.let { return it }
            // The frame provider's flash state is sent as the ARTEFACTS parameter.
            failureOf(mscEngine.setInt32Parameter(
                MscParameter.ARTEFACTS.code,
                sessionProvider.flashState.code
            ))?.let { return it }
            val seed = config.seed
            val timeout = config.timeout
            val granularity = config.granularity
            // The closeable is closed here, after the flash-state parameter and before the seed,
            // so it is already closed if any later step fails and returns.
            closeable.close()
            failureOf(mscEngine.setInt32Parameter(MscParameter.SEED.code, seed))?.let { return it }
            failureOf(mscEngine.setInt32Parameter(MscParameter.METADATA_MODE.code, 1))?.let { return it }
            failureOf(mscEngine.setInt32Parameter(MscParameter.TIMEOUT.code, timeout))?.let { return it }
            // Granularity is optional; when it is null, no GRANULARITY parameter is sent.
            granularity?.let {
                failureOf(mscEngine.setInt32Parameter(MscParameter.GRANULARITY.code, granularity.code))?.let { return it }
            }
            val nbChallenge: Number? = config.nbChallenge
            val captureMode = config.captureConfiguration.subPreset

            // The challenge parameters are sent only for the three CR2D challenge sub-presets and
            // only when nbChallenge is set; other cases skip both.
            if ((
                        captureMode == CaptureMode.CHALLENGE_CR2D_HIGH.code
                                || captureMode == CaptureMode.CHALLENGE_CR2D_MEDIUM.code
                                || captureMode == CaptureMode.CHALLENGE_CR2D_LOW.code
                        ) && nbChallenge != null
            ) {
                // Number.toInt truncates non-integer values, so 2.9 becomes 2.
                val nb = nbChallenge.toInt()
                // enable the challenge and set the number of challenges
                failureOf(mscEngine.setInt32Parameter(208919, 1))?.let { return it }
                failureOf(mscEngine.setInt32Parameter(208920, nb))?.let { return it }
            }

            algoConf.toString()
            // The camera side is selected, the torch setting is set and applied as a camera
            // action, and then a second action value is set and applied in the same way.
            failureOf(mscEngine.setInt32Parameter(
                MscParameter.CAMERA_SELECTION.code,
                algoConf.cameraSide.code
            ))?.let { return it }
            failureOf(mscEngine.setInt32Parameter(MscParameter.CAMERA_ACTION.code, algoConf.torch.code))?.let { return it }
            failureOf(mscEngine.triggerEvent(MscAction.APPLY_CAMERA_ACTION.code))?.let { return it }
            failureOf(mscEngine.setInt32Parameter(MscParameter.CAMERA_ACTION.code, 10))?.let { return it }
            failureOf(mscEngine.triggerEvent(MscAction.APPLY_CAMERA_ACTION.code))?.let { return it }
            val cm = config.captureConfiguration.subPreset

            // Only the three passive video sub-presets receive the CAPTURE_TIMEOUT_MS value of
            // 2000.
            if (cm == CaptureMode.PASSIVE_VIDEO_LOW.code
                || cm == CaptureMode.PASSIVE_VIDEO_MEDIUM.code
                || cm == CaptureMode.PASSIVE_VIDEO_HIGH.code
            ) {
                // inactivity timeout for passive video capture
                failureOf(mscEngine.setInt32Parameter(
                    196613,
                    CAPTURE_TIMEOUT_MS
                ))?.let { return it }
            }
            // Reached only when every engine call above returned 0.
            state = 2
            return NoneState
        }
    }
}
