package com.dramevik.mscprovider

import android.content.Context
import app.callbacks.EngineApi
import app.capture5.DetectorMode
import app.engine.EngineConfiguration
import app.log2.AndroidLogger
import app.replay.ReplayStore
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine

internal class MscEngineWrapper internal constructor(
    private val context: Context,
    @JvmField internal val engine: EngineApi,
    internal val config: CaptureOptions,
    internal val listener: RemoteCaptureWrapper,
    internal val features: AssetLister,
    internal val state: CaptureMetadataBuilder,
    internal val options: ExceptionReporter
) {

    internal var cameraSettings: CameraConfiguration = config.camera
    internal val preferences = ReplayStore(
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(
                context
            )
        )

    /**
     * Must run before startPreview, since parameters and events are sent to an engine that
     * initialize has already configured; the start marker is sent only after initialization
     * succeeds.
     */
    fun setUp() {
        val configuration = config.captureConfiguration
        AndroidLogger.d(TAG, "Setting up core params: $configuration")
        val engineConfiguration = EngineConfiguration(
            configuration.app.mscValue,
            configuration.preset.mscValue,
            configuration.subpreset.mscValue,
            configuration.logLevel.level
        )

        // A nonzero return from initialize is an error code and is thrown as the matching engine
        // exception after the session id has been set.
        engine.initialize(
            context,
            engineConfiguration, features.allFeatures().map { RTBuffer(it, it.size) }.toTypedArray(), ::onLog
        ).also {
            // Only the first line of the engine version is kept
            state.sessionId = MSCEngine.MSCVersion().versionName.split(Regex("\r?\n|\r"))[0]
        }.takeIf { it != 0 }?.let { throw EngineExceptions.fromCode(it) }

        listener.start()
    }

    /**
     * Each set or trigger throws on a nonzero engine code, so a failure stops the remaining steps
     * and preview never starts.
     */
    fun startPreview() {
        AndroidLogger.d(TAG, "Start preview")
        val additional = config.additionalOptions
        AndroidLogger.d(TAG, "Setting up additional params: $additional")
        // Optional settings left null are not sent, so the engine keeps its own values for them.
        additional.ocr?.let { set(EngineParameter.OCR, it.code) }
        additional.rectification?.let { set(EngineParameter.RECTIFICATION, it.code) }
        additional.qualityLevel?.let { set(EngineParameter.QUALITY_LEVEL, it.ordinal) }
        additional.shootStill?.let { set(EngineParameter.SHOOT_STILL, it.code) }
        additional.minDPI?.let { set(EngineParameter.MIN_DPI, it) }
        set(EngineParameter.TIMEOUT, (additional.timeout * 1000L).toInt())

        val camera = cameraSettings
        AndroidLogger.d(TAG, "Setting up camera: $camera")
        // Camera selection and the torch action are set before the first camera action is applied,
        // and resolution is applied by a second trigger before action code 10 is applied last.
        camera.apply {
            set(EngineParameter.CAMERA_SELECTION, cameraSide.code)
            set(EngineParameter.CAMERA_ACTION, torch.code)
            set(EngineParameter.CAMERA_ACTION, torch.code)
            trigger(EngineEvent.APPLY_CAMERA_ACTION)
            set(EngineParameter.UHD, resolution.code)
            trigger(EngineEvent.APPLY_CAMERA_ACTION)
            set(EngineParameter.CAMERA_ACTION, 10)
            trigger(EngineEvent.APPLY_CAMERA_ACTION)
        }
        // Preview starts only after every additional and camera parameter has been applied.
        trigger(EngineEvent.START_PREVIEW)
    }

    internal fun set(parameter: EngineParameter, value: Int) {
        AndroidLogger.d(TAG, "Setting parameter: ${parameter.name} to: $value")
        engine.setInt32Parameter(parameter.id(), value)
            .takeIf { it != 0 }?.also { throw EngineExceptions.fromCode(it) }
    }

    internal fun trigger(event: EngineEvent) {
        AndroidLogger.d(TAG, "Triggering ${event.name} event.")
        engine.triggerEvent(event.id()).takeIf { it != 0 }?.also { throw EngineExceptions.fromCode(it) }
    }

    /**
     * Severity is ignored; every marker is tagged with the configured log level instead of the
     * level of the message.
     */
    private fun onLog(severity: Int, message: String) {
        AndroidLogger.d("MscLoggs", message)
        listener.addMarker("[" + config.captureConfiguration.logLevel + "] message: " + message)
    }

    companion object {

        private const val TAG = "MscEngineWrapper"

        /**
         * OPTIONAL maps to ENABLED, so an optional detector is switched on but not required.
         */
        internal fun DetectorMode.toCode() =
            when (this) {
                DetectorMode.OPTIONAL -> NativeFeatureState.ENABLED
                DetectorMode.MANDATORY -> NativeFeatureState.MANDATORY
                DetectorMode.DISABLED -> NativeFeatureState.DISABLED
            }.code
    }

    /**
     * Fetches image parameter from the engine.
     *
     * @param id id of image.
     * @return image object if image is set, else null.
     */
    fun getImage(id: Int): RTImage? {
        return engine.getImageParameter(id)
    }

    /**
     * Fetches int parameter from the engine.
     *
     * @param id id of value.
     * @return int object if value is set, else null.
     */
    fun getInteger(id: Int): Int? {
        return engine.getInt32Parameter(id)
    }

    /**
     * Fetches buffer parameter from the engine.
     *
     * @param id id of buffer.
     * @return buffer object if buffer is set, else null.
     */
    fun getBuffer(id: Int): RTBuffer? {
        return engine.getBufferParameter(id)
    }

    /**
     * Fetches string parameter from the engine.
     *
     * @param id id of string.
     * @return string object if string is set, else null.
     */
    fun getString(id: Int): String? {
        return engine.getStringParameter(id)
    }

    /**
     * Fetches double parameter from the engine.
     *
     * @param id id of double.
     * @return double object if double is set, else null.
     */
    fun getDouble(id: Int): Double? {
        return engine.getDoubleParameter(id)
    }
}
