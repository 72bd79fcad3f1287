/*
 * Runs one face capture on an engine that reports back through registered callbacks. The
 * constructor builds the attempt record and the delay policy from the settings and sets fixed
 * engine parameters. startPreview either refuses with a delay error or prepares and starts the
 * preview. When the engine signals an image, FaceImageCallback converts it, pairs it with an
 * earlier raw sample and, if it is accepted, posts CaptureSuccessTask. That task records the
 * attempt, reports analytics, stops and finishes the capture, attaches metadata and notifies the
 * listeners. Rotation sensing and the not-moving timer exist only after setFeedbackListener, and
 * releaseResources tears them down on stop or finish.
 */
package capture

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import biometric.data.FaceCapture
import biometric.FaceCaptureResult
import biometric.data.MetadataEncryptor
import com.dramevik.fentavik.analytics.Result
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dMode
import image.convert.ImageConverter
import app.capture8.AnalyticsEvents
import app.capture8.AnalyticsReporter
import engine.CaptureState
import app.capture8.CaptureListenerList
import app.capture8.FaceUserComment as CaptureMetadata
import app.capture8.CaptureType
import app.capture8.ChangeTracker
import app.capture8.CaptureDelayTracker as DelayTracker
import app.capture8.DeviceEvent
import app.capture8.FaceCaptureDataBuilder as FocusBoxTracking
import app.capture8.ImageConverters
import app.capture8.Base64Decoder as MetadataCodec
import app.capture8.PreviewController
import app.capture8.RotationSensorSource
import core.RotationState
import app.capture8.Task2
import app.capture8.TimestampedSession
import errors.CaptureException
import feedback.FeedbackListener
import ui.AccessibilityInfo
import imaging.ImageFormat
import codec.ClassKey
import guard.DispatchKey
import app.loader.DualKeyDecoder
import codec.MethodKey
import loader.ServiceKey
import app.loader.StringDecoder
import decoding.TypeKey
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.mscengine.MSCEngine
import polling.FocusPollCallback
import result.CaptureResult
import liveness.LivenessMode
import feature.FeatureGroup
import app.transport.CaptureCallbacks
import transport.FrameCallback
import app.transport.VeltaZoCallbacks
import transport.QualityCallback
import capture.view.CaptureListener
import capture.CaptureSettings as IFaceCaptureOptions
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Passes FeatureGroup.FACE to the base controller; the Boolean marks a passive channel, is kept as
 * passiveMode and decides whether the passive-video layout is allowed.
 */
open class FaceCaptureHandler(context: Context, config: IFaceCaptureOptions, veltaZoChannelManager: Boolean): CaptureController(
    context,
    config,
    FeatureGroup.FACE,
    veltaZoChannelManager
), ImageCaptureHandler {

    companion object {
        /**
         * Lowest timestamp init accepts: a timestamps array replaces the default delays only if
         * every entry is at least zero.
         */
        const val NO_DELAY = 0

        @JvmField
        val DELAY_MS = TimeUnit.SECONDS.toMillis(2L).toInt()

        @JvmStatic
        fun hasProgressListener(captureHandler: FaceCaptureHandler): Boolean {
            return captureHandler.progressListener != null
        }

        @JvmStatic
        fun reportCaptureError(captureHandler: FaceCaptureHandler, err: CaptureError) {
            val captureData = captureHandler.captureState.build()
            val flag = captureHandler.passiveMode
            val status = Result.FAILURE
            val result = AnalyticsEvents.mapper.map(status, err, captureData, flag)
            val event = DeviceEvent(CaptureType.CAPTURE, result)
            if (AnalyticsReporter.enabled) {
                Objects.toString(event.eventType)
                Objects.toString(event.data)
                AnalyticsReporter.listener.put(
                    event.eventType.eventName,
                    event.data
                )
            }
        }

        @JvmStatic
        fun initCaptureState(captureHandler: FaceCaptureHandler) {
            captureHandler.onRetry()
            val state = captureHandler.captureState
            val code = CaptureController.store.session.token
            state.attemptGroupUuid = code
            captureHandler.captureState.attemptNumber = CaptureController.store.session.remaining
        }
    }

    @JvmField
    var previewController: PreviewController? = null
    @JvmField
    var timestampedSession: TimestampedSession? = null
    @JvmField
    var frameCallback: FrameCallback? = null
    @JvmField
    var qualityListener: QualityCallback? = null
    @JvmField
    var preparationListener: VeltaZoCallbacks? = null
    @JvmField
    var progressListener: FeedbackListener? = null
    /**
     * An earlier sample; its raw data and extras are copied to the new image only when its color
     * space is Y8 or Y16LE.
     */
    @JvmField
    var captureSample: FaceCapture? = null
    /**
     * The image just built from the engine output; the callback clears it, along with
     * captureSample, after each image.
     */
    @JvmField
    var pendingSample: FaceCapture? = null
    @JvmField
    var listenerRegistry = CaptureListenerList()
    @JvmField
    var frameBuffer = ChangeTracker()
    @JvmField
    var rotationState = RotationState()
    @JvmField
    var passiveMode = false
    @JvmField
    val captureResult: CaptureResult = FaceCaptureResult()
    @JvmField
    var notMovingTask: Task2 = object : Task2 {
        override fun stop() {
            progressListener?.onFeedback(AccessibilityInfo.INFO_NOT_MOVING)
            if (hasProgressListener(this@FaceCaptureHandler)) {
                val tracking = captureState
                tracking.noFaceMovements = tracking.noFaceMovements + 1
            }
        }

        fun invoke(selector: Int, vararg originalParams: Any?): Any? {
            // Only the remainder 2032 runs stop; every selector returns null.
            if (selector % (0xebdd660 xor DispatchKey.value()) == 2032) {
                stop()
            }
            return null
        }
    }
    /** The images that completed a capture, with the raw data of the frame they were taken from. */
    @JvmField
    val sampleStore = mutableListOf<FaceCapture>()
    /**
     * Attempt record whose build() snapshots feed both the analytics events and the success
     * metadata.
     */
    @JvmField
    var captureState: FocusBoxTracking
    @JvmField
    var delayTracker: DelayTracker

    init {
        // Example: with the channel flag false and the layout PASSIVE_VIDEO, construction throws
        // before any engine parameter is set.
        if (!veltaZoChannelManager && isVeltaZo) {
            throw IllegalStateException("You can not use PASSIVE_VIDEO with FaceCaptureHandler. If you want use this mode change to RemoteFaceCaptureHandler")
        }

        this.captureState = FocusBoxTracking().apply { this.captureOptions = config }
        attempts = config.hashCode()
        timer.mode = config.layout

        // Shares the saved file names so the success metadata lists them.
        captureState.datFiles = savedFileNames

        val tracker = DelayTracker(context)
        delayTracker = tracker
        val max = config.frameCount
        // The settings' frame count becomes the number of captures allowed before a delay applies.
        tracker.policy = tracker.policy.copy(maxCapturesBeforeDelay = max)
        val times = config.timestamps
        // Example: [0, 30] replaces the delay array; [5, -1] or an empty array leaves the policy's
        // default.
        if (times.isNotEmpty() && times.all { it >= NO_DELAY }) {
            delayTracker.policy = delayTracker.policy.copy(timeCaptureDelayArray = times)
        }
        captureResult.setBiometricLocation(BiometricLocation.FACE_FRONTAL)
        captureResult.setBiometricModality(BiometricModality.FACE)
        setEngineParameter(208966, 1)
        passiveMode = veltaZoChannelManager
        // Only the passive-video layout gets the extra parameter, with the value DELAY_MS.
        if (isVeltaZo) {
            setEngineParameter(
                196613,
                DELAY_MS
            )
        }
    }

    /**
     * Uses the non-passive flag, so a PASSIVE_VIDEO layout makes this constructor throw.
     */
    constructor(context: Context, resultOpt: IFaceCaptureOptions) : this(context, resultOpt, false)


    override fun setFeedbackListener(callback: FeedbackListener) {
        progressListener = callback
        // The listener is replaced on every call, but the sensor controller and session are built
        // only the first time.
        if (previewController != null) return
        val context = this.context
        // The service, its owner class and the lookup method are resolved reflectively from encoded names
        val serviceKey = ServiceKey.value()
        val serviceName = StringDecoder.decode("7*4:7;", ((serviceKey or 0x74b3) and (serviceKey.inv() or 29875.inv())).toShort())
        val ownerClass = Class.forName(StringDecoder.decodeClassName("",
                (ClassKey.value() xor 0x48fb).toShort()))
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeKey = TypeKey.value()
        val typeKeyAlt = TypeKey.value()
        parameterTypes[0] = Class.forName(DualKeyDecoder.decode("",
                ((typeKey or 0xffffe3a0.toInt()) and (typeKey.inv() or (-7264).inv())).toShort(),
                (((-22234).inv() and typeKeyAlt) or (typeKeyAlt.inv() and 0x56d9.inv())).toShort()))
        val arguments = arrayOf<Any?>(serviceName)
        val methodKey = MethodKey.value()
        val method = ownerClass.getMethod(StringDecoder.decodeMethodName("",
                (((-11787).inv() and methodKey) or (methodKey.inv() and 0x2e0a.inv())).toShort()), *parameterTypes)
        val service: Any?
        try {
            method.isAccessible = true
            // The single argument is the decoded service name; an InvocationTargetException is
            // unwrapped so the caller sees the lookup's own exception.
            service = method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A result that is not a SensorManager fails here with a ClassCastException.
        val manager = service as SensorManager
        val dispatcher = Dispatchers.Default
        // Rotation readings are produced on the default coroutine dispatcher.
        val source = RotationSensorSource(manager, dispatcher)
        val consumer = ResultConsumer(this)
        previewController = PreviewController(consumer, source)
        val task: Task2 = notMovingTask
        // The session wraps notMovingTask, so its timing drives the not-moving feedback.
        timestampedSession = TimestampedSession(task)
    }

    override fun setFrameCallback(callback: FrameCallback) {
        frameCallback = callback
    }

    override fun setQualityCallback(callback: QualityCallback) {
        qualityListener = callback
    }


    /**
     * The same wait that startPreview reports under delayTimeLeft.
     */
    override fun getTimestamp(): Long = delayTracker.waitSeconds


    /**
     * startPreview refuses to start when this falls below 1.
     */
    override fun getFrameCount(): Int = delayTracker.remainingAttempts


    override fun initComponents() {
        // Five callbacks are always registered; FaceImageCallback is the one that turns engine
        // output into a capture result.
        MSCEngine.getInstance().RegisterCallback(274434, FaceImageCallback())
        MSCEngine.getInstance().RegisterCallback(274433, ImageCaptureCallback(this))
        MSCEngine.getInstance().RegisterCallback(274441, StatusPollCallback(this))
        MSCEngine.getInstance().RegisterCallback(274443, MetricsPollCallback(this))
        MSCEngine.getInstance().RegisterCallback(274442, QualityPollCallback(this))
        // The passive-video layout adds an engine-ready callback and a focus poll.
        if (isVeltaZo) {
            MSCEngine.getInstance().RegisterCallback(262147, EngineReadyCallback(this))
            MSCEngine.getInstance().RegisterCallback(274446, FocusPollCallback(this))
        }
    }


    override fun initListeners() {
        if (AnalyticsReporter.enabled) {
            val listener = AnalyticsReporter.listener
            listener.observe(AnalyticsReporter.NoOpAction, AnalyticsReporter.ErrorHandler)
        }
    }


    override fun startPreview() {
        // Example: delay enabled and 0 attempts left, so the record is refreshed, a
        // CAPTURE_DELAYED failure is reported, and listeners get the error with delayTimeLeft;
        // return comes before prepare or the base preview.
        if (delaySettings.isDelayEnabled() && delayTracker.remainingAttempts < 1) {
            initCaptureState(this@FaceCaptureHandler)
            val err = CaptureError.CAPTURE_DELAYED
            reportCaptureError(this@FaceCaptureHandler, err)
            val bundle = Bundle().apply {
                putLong("delayTimeLeft", delayTracker.waitSeconds)
            }
            listenerRegistry.notifyCaptureEvent(err, captureResult, bundle)
            return
        }

        prepare()

        // With a preparation listener in passive video, the surface is hidden and preparation is
        // announced instead of registering the feedback poll.
        if (isVeltaZo && preparationListener != null) {
            CaptureHandler2.getSurfaceView(this).visibility = View.INVISIBLE
            preparationListener?.onPreparationStarted()
        } else {
            MSCEngine.getInstance().RegisterCallback(274437, FeedbackPollCallback(this))
        }
        // The base preview starts only after the callbacks above are in place.
        super.startPreview()
    }

    override fun stopPreview() {
        super.stopPreview()
        // Runs after the base stop, so sensors and session are torn down last.
        releaseResources()
    }

    override fun setListener(g: CaptureListener) {
        // Any exception while applying the options is caught, so super.setListener(g) still runs.
        try {
            val opts = captureSettings
            if (opts !is IFaceCaptureOptions) {
                throw IllegalArgumentException(
                    "CaptureOptions are not from type IFaceCaptureOptions"
                )
            }
            try {
                opts.retryCount
                // The retry count reaches the engine only when the options report ready.
                if (opts.isReady) {
                    setEngineParameter(
                        208948,
                        opts.retryCount
                    )
                }
                val r = opts.resultSettings
                if (r != null) {
                    setEngineParameter(208920, 1)
                    setEngineParameter(
                        208919,
                        r.mode.mscValue
                    )
                    // PATH writes r.size into the parameter set to 1 just above; FIXED sends width
                    // and height; other modes keep only the enable flag and mode value.
                    when (r.mode) {
                        Cr2dMode.PATH -> setEngineParameter(208920, r.size)
                        Cr2dMode.FIXED -> {
                            setEngineParameter(208921, r.width)
                            setEngineParameter(208922, r.height)
                        }
                        else -> {}
                    }
                }
            } catch (e: CaptureException) {
                e.message
            }
        } catch (e: Exception) {
        }
        super.setListener(g)
    }

    override fun onCaptureComplete(result: CaptureResult) {
        // Forwards the result to every listener as CAPTURE_TIMEOUT with an empty bundle.
        listenerRegistry.notifyCaptureEvent(CaptureError.CAPTURE_TIMEOUT, result, Bundle())
    }

    @Throws(CaptureException::class)
    override fun finishCapture() {
        // If the base finish throws CaptureException, releaseResources is skipped.
        super.finishCapture()
        releaseResources()
    }

    override fun setErrorListener(callback: CaptureCallbacks) {
        // Appends, unlike setCaptureCallbacks, which replaces the whole list.
        listenerRegistry.listeners.add(callback)
    }

    /** Makes [callbacks] the capture's only listener; null leaves it with none. */
    fun setCaptureCallbacks(callbacks: CaptureCallbacks?) {
        listenerRegistry.listeners.clear()
        callbacks?.let { listenerRegistry.listeners.add(it) }
    }

    /** The capture delay in force: the tracker's limit of captures before a delay. */
    private val delaySettings
        get() = delayTracker.policy

    /** The liveness check the capture runs (its settings' layout; none when they name none). */
    val livenessSettings: LivenessMode
        get() = (delegate as IFaceCaptureOptions).layout ?: LivenessMode.NO_LIVENESS

    private val isVeltaZo: Boolean
        get() = (delegate as IFaceCaptureOptions).layout == LivenessMode.PASSIVE_VIDEO

    private fun releaseResources() {
        // Sensors and session exist only after setFeedbackListener, so teardown is tied to the
        // listener.
        if (progressListener != null) {
            val controller = previewController!!
            // The active flag makes repeat calls skip the sensor teardown.
            if (controller.active) {
                controller.active = false
                val source = controller.detector
                if (source.readings == null) {
                    throw IllegalStateException("rotationChannel was not created")
                }
                // The sensor listener is unregistered before the readings channel is cancelled,
                // closed and dropped.
                source.sensorManager.unregisterListener(source.listener)
                source.readings!!.cancel()
                source.readings!!.close()
                source.readings = null
            }
            val session = timestampedSession!!
            // Clearing running before cancelling the scope makes a second release skip this.
            if (session.running) {
                session.running = false
                session.ioScope.coroutineContext.cancel()
            }
        }

        // Orientation and change entries are reset only once the base state is STOPPED, to "" and
        // index -1.
        if (state == CaptureState.STOPPED) {
            rotationState.orientation = ""
            rotationState.index = -1
            frameBuffer.entries.clear()
        }
    }

    // Routes a selector call to the member it stands for.
    override fun invoke(selector: Int, vararg originalParams: Any?): Any? {
        // Unmatched selectors hand this reduced slot, not the original selector, to super.invoke.
        val slot = selector % (0xebdd660 xor DispatchKey.value())
        return when (slot) {
            5 -> { finishCapture(); null }
            19 -> { initComponents(); null }
            20 -> { initListeners(); null }
            21 -> { onCaptureComplete(originalParams[0] as CaptureResult); null }
            39 -> isVeltaZo
            41 -> { releaseResources(); null }
            2868 -> { setFrameCallback(originalParams[0] as FrameCallback); null }
            3272 -> { setQualityCallback(originalParams[0] as QualityCallback); null }
            3778 -> { setFeedbackListener(originalParams[0] as FeedbackListener); null }
            6379 -> getTimestamp()
            7496 -> { startPreview(); null }
            7591 -> { stopPreview(); null }
            7879 -> { setListener(originalParams[0] as CaptureListener); null }
            8538 -> getFrameCount()
            9047 -> { setErrorListener(originalParams[0] as CaptureCallbacks); null }
            else -> super.invoke(slot, *originalParams)
        }
    }

    inner class FaceImageCallback : MSCCallback {
        override fun Callback() {
            // Images arriving when not capturing, or with no engine, are ignored.
            if (isCapturing() && MSCEngine.getInstance() != null) {
                // The watch is stopped first so captureDuration is stop time minus start time.
                resultHolder.stop()
                val tracking = captureState
                val watch = resultHolder
                tracking.captureDuration = watch.stopTime - watch.startTime
                val image = MSCEngine.getInstance().GetImageParameter(197894)
                // With no image, both samples are left as they are.
                if (image != null) {
                    val colorSpace = image.colorSpace
                    val format = ImageConverter.fromColorSpaceCode(colorSpace)
                    val imageBuffer = try {
                        ImageConverter.toRawImage(image.data.data, colorSpace, image.width, image.height,
                                image.stride, image.resolutionDPI)
                    } catch (e: Exception) {
                        // If raw conversion throws, the bytes are wrapped as-is in an image using
                        // the format derived from the color space.
                        val fallback = ImageConverters.wrapImage(format, image.width, image.height, image.stride,
                                image.resolutionDPI)
                        fallback.buffer = image.data.data
                        fallback
                    }
                    val buffer = MSCEngine.getInstance().GetBufferParameter(208949)
                    // An absent metadata buffer becomes an empty byte array.
                    val metadata = MetadataEncryptor(if (buffer != null) buffer.data else ByteArray(0), MetadataCodec())
                    pendingSample = FaceCapture(BiometricLocation.FACE_FRONTAL, BiometricModality.FACE, imageBuffer, metadata)
                    val handler = this@FaceCaptureHandler
                    val created = handler.pendingSample
                    var accepted: FaceCapture? = null
                    if (created != null) {
                        val previous = handler.captureSample
                        // The new image is accepted only when an earlier sample exists in Y8 or
                        // Y16LE; it then gets that sample's raw data and extras and joins
                        // sampleStore.
                        if (previous != null && (previous.colorSpace == ImageFormat.Y8 || handler.captureSample!!.colorSpace == ImageFormat.Y16LE)) {
                            handler.pendingSample!!.attachRawData(handler.captureSample!!.rawData())
                            handler.pendingSample!!.extras = handler.captureSample!!.extras
                            handler.sampleStore.add(handler.pendingSample!!)
                            accepted = handler.pendingSample
                        }
                    }
                    if (accepted != null) {
                        // Set to 1, not incremented, for each accepted image.
                        captureState.imageCount = 1
                        // Success handling runs on the main handler, off the engine callback.
                        mainHandler.post(CaptureSuccessTask(accepted))
                    }
                    // Both are cleared whether or not the image was accepted, so the next image
                    // needs a fresh earlier sample.
                    pendingSample = null
                    captureSample = null
                }
            }
        }

        override fun uJ(i: Int, vararg os: Any?): Any? {
            // Only the remainder 451 runs Callback.
            if (i % (0xebdd660 xor DispatchKey.value()) == 451) {
                Callback()
            }
            return null
        }

        inner class CaptureSuccessTask(private val sample: FaceCapture) : Runnable {
            override fun run() {
                // Recording the attempt uses up what startPreview checks, and it happens even if
                // the capture has since stopped.
                if (delaySettings.isDelayEnabled()) {
                    delayTracker.recordAttempt("")
                }
                val handler = this@FaceCaptureHandler
                // A capture stopped in the meantime gets no analytics, metadata or listener call.
                if (!handler.isStopped()) {
                    initCaptureState(handler)
                    handler.restartCapture()
                    val captureData = handler.captureState.build()
                    val flag = handler.passiveMode
                    val event = DeviceEvent(CaptureType.CAPTURE, AnalyticsEvents.mapper.map(Result.SUCCESS, CaptureError.NO_INFO, captureData, flag))
                    if (AnalyticsReporter.enabled) {
                        Objects.toString(event.eventType)
                        Objects.toString(event.data)
                        AnalyticsReporter.listener.put(event.eventType.eventName, event.data)
                    }
                    // A failed finish is reported as TECHNICAL_ISSUE, and the listeners are still
                    // notified.
                    handler.stopPreview()
                    try {
                        handler.finishCapture()
                    } catch (e: CaptureException) {
                        handler.reportError(CaptureError.TECHNICAL_ISSUE)
                    }
                    val info = handler.fileManager
                    // Rebuilt after finishing, so the metadata reflects the record's final values.
                    val summary = handler.captureState.build()
                    val appData = info.info
                    val deviceData = info.deviceInfo()
                    val time = Calendar.getInstance().time
                    val duration = summary.captureDuration
                    val metrics = summary.mfacs
                    val capturedImages = summary.imageCount
                    val layout = summary.captureOptions.layout
                    val frameCount = summary.phoneMovements
                    val notMovingCount = summary.noFaceMovements
                    val confidence = summary.ambientLighting
                    val resultCode = summary.attemptGroupUuid
                    val errorCode = summary.attemptNumber
                    val quality = summary.captureOptions.quality
                    val names = summary.datFiles
                    sample.userComment = CaptureMetadata(appData, deviceData, time, layout, Result.SUCCESS, duration, metrics,
                            capturedImages, frameCount, notMovingCount, confidence, resultCode, errorCode, quality, names)
                    // Every registered listener receives the same sample object.
                    for (listener in handler.listenerRegistry.listeners) {
                        listener.onCaptureSuccess(sample)
                    }
                }
            }

            fun invoke(selector: Int, vararg originalParams: Any?): Any? {
                // Only the remainder 7817 runs the task; every selector returns null.
                if (selector % (0xebdd660 xor DispatchKey.value()) == 7817) {
                    run()
                }
                return null
            }
        }
    }
}
