/*
 * Drives a document capture engine through initialization, preview, per-page capture (live or
 * replayed) and teardown, tracking progress in one CaptureStatus field that most entry points
 * check before acting. Most work runs through postAction, which executes synchronously and hands
 * any exception to the engine's option handler instead of throwing to the caller. The session
 * holds the configuration and the selected page: configure must come before startCapture, and
 * retry or nextSide choose which page's settings the next capture applies. Preview and
 * capture-start work run as cancellable jobs, which the stopping paths cancel before sending
 * STOP_PREVIEW through releaseEngine.
 */
package com.dramevik.mscprovider

import app.capture5.CaptureController
import app.capture5.CaptureEventSink
import app.capture5.CaptureLifecycle
import capture.CaptureStatus
import app.capture5.DocumentCaptureConfiguration
import app.capture5.DocumentType2
import capture.isEnabled
import com.dramevik.mscprovider.MscEngineWrapper.Companion.toCode
import feature.FeaturePlugin as MscPlugin
import app.log2.AndroidLogger as SdkLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MscCaptureController(
    internal val engine: MscEngineWrapper,
    private val resources: CaptureHandlers,
    private val callback: CaptureListener,
    dispatcher: CoroutineDispatcher
) : CaptureLifecycle, CaptureEventSink, CaptureController, CaptureEngine {

    /**
     * Read by every guard below and only written through setState; it starts as NOT_INITIALIZED
     * until initialize succeeds.
     */
    internal var state: CaptureStatus = CaptureStatus.NOT_INITIALIZED
    /**
     * Carries the configuration from configure and the page number that startCapture turns into
     * page settings.
     */
    private var session = CaptureSession()
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Built on the injected dispatcher; the preview job runs here, while capture start runs on
     * mainScope.
     */
    internal val ioScope: CoroutineScope = CoroutineScope(dispatcher)

    private var monitorJob: Job? = null
    private var startJob: Job? = null
    /**
     * Makes the engine close happen at most once; it is only set after close returns 0.
     */
    private var engineClosed = false

    // --- Public API ---

    override fun configure(config: DocumentCaptureConfiguration) {
        session.configuration = config
    }

    override fun initialize() {
        // If setUp throws, the state stays NOT_INITIALIZED, so start and startCapture keep
        // refusing, while the handlers below are still dispatched because they sit outside
        // postAction.
        postAction {
            engine.setUp()
            setState(CaptureStatus.NOT_STARTED)
        }
        CaptureHandlers.dispatchCallback(resources, resources.docCodedHandler)
        CaptureHandlers.dispatchCallback(resources, resources.documentHandler)
        CaptureHandlers.dispatchCallback(resources, resources.captureHandler)
        CaptureHandlers.dispatchCallback(resources, resources.timeoutHandler)
        CaptureHandlers.dispatchCallback(resources, resources.qualityHandler)
        CaptureHandlers.dispatchCallback(resources, resources.previewHandler)
        CaptureHandlers.dispatchCallback(resources, resources.barcodeHandler)
        CaptureHandlers.dispatchCallback(resources, resources.sideHandler)
        CaptureHandlers.dispatchCallback(resources, resources.sequenceHandler)
        CaptureHandlers.dispatchCallback(resources, resources.analyticsHandler)
        CaptureHandlers.dispatchCallback(resources, resources.finishedHandler)
        CaptureHandlers.dispatchCallback(resources, resources.trackingHandler)
        CaptureHandlers.dispatchCallback(resources, resources.feedbackHandler)
    }

    /**
     * Because postAction swallows exceptions, a failed close leaves engineClosed false, the
     * listener running and the state unchanged, so a later destroy tries again.
     */
    override fun destroy() = postAction {
        // Running jobs are cancelled, and the engine is closed once from any initialized state.
        monitorJob?.cancel()
        startJob?.cancel()
        if (state != CaptureStatus.NOT_INITIALIZED && !engineClosed) {
            SdkLogger.d("MscEngineWrapper", "Destroying")
            // Called before setState(FINISHED) so the current active state still lets stopEngine
            // send STOP_PREVIEW.
            releaseEngine()
            val result = engine.engine.close()
            if (result != 0) {
                throw EngineExceptions.fromCode(result)
            }
            engineClosed = true
            engine.listener.stop()
            setState(CaptureStatus.FINISHED)
        }
    }

    // Page selection: 1 captures the first page, 2 the second one

    override fun retry() {
        session.page = 1
    }

    override fun nextSide() {
        session.page = 2
    }

    override fun onFeedback(i: Int) {
        // The code is turned into an exception and reported, not thrown, so feedback never
        // interrupts the caller.
        engine.options.handleException(EngineExceptions.fromCode(i))
    }

    override fun onPreviewReady() {
        setState(CaptureStatus.PREVIEW_ACTIVE)
    }

    // A preview status of 0 or -1 is the engine's word that the preview is initialized (the
    // face engine's PreviewController reads 262403 so): the preview is ready.
    override fun onTrackingUpdate() = onPreviewReady()

    // The controller's other names for the capture steps below: the document capture's listener
    // starts the capture with clearFeedback once the preview is ready and turns to the second page
    // with cancel once the first is scanned; a lifecycle pause stops the capture, resume restarts it.
    override fun clearFeedback() = startCapture()

    override fun cancel() = nextSide()

    override fun pause() = stopCapture()

    override fun resume() = restart()

    override fun restart() {
        startJob?.cancel()
        monitorJob?.cancel()
        postAction {
            // The earlier jobs are cancelled first so only one capture-start coroutine runs at a
            // time.
            startJob = mainScope.launch { fhdCaptureStart(this@MscCaptureController) }
        }
    }

    override fun reset() {
        val finish = {
            releaseEngine()
            setState(CaptureStatus.FINISHED)
            callback.onStop()
        }
        // Only a running capture is torn down; from any other state reset does nothing and onStop
        // is not called.
        if (state == CaptureStatus.CAPTURE_STARTED) {
            finish()
        }
    }

    // Preview

    override fun start() {
        // Cheap check on the caller's side; the block below checks again and also rejects an
        // uninitialized engine or a preview job that is still active.
        if (state != CaptureStatus.CAPTURE_STARTED && state != CaptureStatus.PREVIEW_ACTIVE) {
            postAction {
                val canStart = state != CaptureStatus.PREVIEW_ACTIVE &&
                    state != CaptureStatus.CAPTURE_STARTED &&
                    state != CaptureStatus.NOT_INITIALIZED &&
                    monitorJob?.isActive != true
                if (canStart) {
                    val handler: CallbackBase = PreviewStatusCallback(this, engine)
                    // The status callback is registered before the preview job starts, so status
                    // reports from the engine have a receiver.
                    engine.engine.registerCallback(handler.type.code, handler)
                    monitorJob = ioScope.launch { startPreview(this@MscCaptureController) }
                }
            }
        }
    }

    override fun stop() {
        monitorJob?.cancel()
        startJob?.cancel()
        val finish = {
            releaseEngine()
            setState(CaptureStatus.NOT_STARTED)
        }
        // Unlike reset, this returns to NOT_STARTED and does not notify the callback, so the
        // preview can be started again.
        if (state == CaptureStatus.CAPTURE_STARTED) {
            finish()
        }
    }

    // Capture

    override fun setTimeout(ms: Long) = postAction {
        // toInt keeps only the low 32 bits: 3_000_000_000 ms becomes -1_294_967_296.
        engine.set(EngineParameter.TIMEOUT, ms.toInt())
    }

    override fun startCapture() {
        // Starting again while a capture runs, or before initialization, is ignored.
        if (state == CaptureStatus.CAPTURE_STARTED || state == CaptureStatus.NOT_INITIALIZED) return
        postAction {
            // A missing configuration throws here; postAction reports it and the state stays as it
            // was.
            val documentType = session.configuration!!.type
            val page = when (session.page) {
                1 -> session.configuration!!.firstPageConfiguration
                // Page 2 needs a second-page configuration; any page other than 1 or 2 throws, and
                // both are reported through postAction.
                2 -> session.configuration!!.secondPageConfiguration ?: throw Exception()
                else -> throw NoWhenBranchMatchedException()
            }

            // The ESF setting is only taken from the page when the FACE_IDCARD plugin name is
            // among asset names that are also known plugin names; otherwise the feature is sent as
            // disabled.
            val esfCode = if (MscPlugin.FACE_IDCARD.pluginName in engine.features.getAssetNames().filter(engine.features.pluginNames::contains)) {
                page.esfDetector.toCode()
            } else {
                NativeFeatureState.DISABLED.code
            }
            engine.set(EngineParameter.FEATURE_ESF, esfCode)

            val highResolution = engine.cameraSettings.resolution == NativeFeatureState.ENABLED
            val minDpi = when (documentType) {
                DocumentType2.ID -> {
                    val mrzEnabled = isEnabled(page.mrzDetector)
                    // Both branches that give 400 require highResolution, so the result depends
                    // only on resolution: enabled gives 400, otherwise 250.
                    if (mrzEnabled && highResolution || !mrzEnabled && highResolution) 400 else 250
                }
                DocumentType2.ID1 -> {
                    val codeEnabled = isEnabled(page.mrzDetector) || isEnabled(page.pdf417Detector)
                    // Same pattern for ID1: high resolution gives 400 and anything else 300,
                    // whether or not MRZ or PDF417 is enabled.
                    if (codeEnabled && highResolution || !codeEnabled && highResolution) 400 else 300
                }
                DocumentType2.ID2 -> {
                    val mrzEnabled = isEnabled(page.mrzDetector)
                    if (mrzEnabled && highResolution || !mrzEnabled && highResolution) 400 else 250
                }
                DocumentType2.ID3 -> {
                    val mrzEnabled = isEnabled(page.mrzDetector)
                    // For ID3, high resolution gives 350 and otherwise 200.
                    if (mrzEnabled && highResolution || !mrzEnabled && highResolution) 350 else 200
                }
            }
            engine.set(EngineParameter.MIN_DPI, minDpi)

            val format = when (documentType) {
                DocumentType2.ID -> DocumentFormat.UNKNOWN
                DocumentType2.ID1 -> DocumentFormat.ID1
                DocumentType2.ID2 -> DocumentFormat.ID2
                DocumentType2.ID3 -> DocumentFormat.ID3
            }
            // The engine receives the enum's ordinal, so the order of DocumentFormat entries
            // decides the value sent.
            engine.set(EngineParameter.DOCUMENT_FORMAT, format.ordinal)
            engine.set(EngineParameter.FEATURE_MRZ, page.mrzDetector.toCode())
            engine.set(EngineParameter.FEATURE_PDF417, page.pdf417Detector.toCode())
            // The page settings stay with the engine state for the code that handles this capture.
            engine.state.sessionInfo = page

            val replay = engine.preferences
            val event = if (replay.isMockEnabled) {
                SdkLogger.d("MscEngineWrapper", "Start Replay Capture")
                SdkLogger.d("MscEngineWrapper", "Set Rtv Handler")
                val prepared = replay.openReplay()
                if (prepared != 0) {
                    throw EngineExceptions.fromCode(prepared)
                }
                // A missing replay file after a successful open is reported with code -6.
                val container = replay.replayFile ?: throw EngineExceptions.fromCode(-6)
                val parameter = EngineParameter.REPLAY_RTV
                val nativeHandle = container.m_nativehandle
                SdkLogger.d("MscEngineWrapper", "Setting parameter: ${parameter.name} to: $nativeHandle")
                // The replay container's native handle is passed as a pointer parameter; any
                // non-zero result aborts before the event is triggered.
                val result = engine.engine.setPointerParameter(parameter.code, nativeHandle)
                if (result != 0) {
                    throw EngineExceptions.fromCode(result)
                }
                EngineEvent.START_REPLAY
            } else {
                SdkLogger.d("MscEngineWrapper", "Start capture")
                EngineEvent.START_CAPTURE
            }
            engine.trigger(event)
            // CAPTURE_STARTED is set only after the event is triggered without error, so a failed
            // start can be retried.
            setState(CaptureStatus.CAPTURE_STARTED)
        }
    }

    override fun stopCapture() {
        if (state == CaptureStatus.CAPTURE_STOPPED || state == CaptureStatus.NOT_INITIALIZED) return
        postAction {
            val replay = engine.preferences
            if (replay.isMockEnabled) {
                SdkLogger.d("MscEngineWrapper", "Stop Replay Capture")
                engine.trigger(EngineEvent.STOP_REPLAY)
                // The replay is closed after STOP_REPLAY, so the next replay capture reopens it
                // through openReplay.
                replay.close()
            } else {
                SdkLogger.d("MscEngineWrapper", "Stop capture")
                engine.trigger(EngineEvent.STOP_CAPTURE)
            }
            setState(CaptureStatus.CAPTURE_STOPPED)
        }
    }

    // --- Internal Actions ---

    // Runs the action right away and reports any exception to the engine
    internal fun postAction(block: () -> Unit) {
        try {
            // Runs on the calling thread; nested calls, as in releaseEngine, report their own
            // exceptions without unwinding the outer block.
            block()
        } catch (e: Exception) {
            engine.options.handleException(e)
        }
    }

    internal fun stopEngine() {
        // STOP_PREVIEW is sent while the preview is active, a capture is running or a capture has
        // been stopped.
        val isIdle =
            state == CaptureStatus.PREVIEW_ACTIVE || state == CaptureStatus.CAPTURE_STOPPED ||
                state == CaptureStatus.CAPTURE_STARTED

        // From NOT_STARTED, FINISHED or NOT_INITIALIZED nothing is sent, which is why callers
        // release the engine before changing the state.
        if (isIdle) {
            SdkLogger.d("MscEngineWrapper", "Stop preview")
            engine.trigger(EngineEvent.STOP_PREVIEW)
        }
    }

    private fun setState(state: CaptureStatus) {
        when (state) {
            CaptureStatus.NOT_INITIALIZED -> this.state = state
            CaptureStatus.PREVIEW_ACTIVE -> {
                this.state = state
                // Each move into PREVIEW_ACTIVE attaches this controller to the listener again,
                // including repeated onPreviewReady or onTrackingUpdate calls.
                callback.attach(this)
            }

            CaptureStatus.CAPTURE_STARTED,
            CaptureStatus.CAPTURE_STOPPED,
            CaptureStatus.NOT_STARTED,
            CaptureStatus.FINISHED -> this.state = state
        }
    }

    private fun releaseEngine() {
        postAction { stopEngine() }
    }
}
