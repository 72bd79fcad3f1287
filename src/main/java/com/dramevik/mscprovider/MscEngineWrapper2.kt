package com.dramevik.mscprovider

import capture.CaptureController
import app.capture5.CaptureEventSink
import app.capture5.CaptureLifecycle
import capture.CaptureStatus
import app.capture5.DocumentCaptureConfiguration
import app.capture5.DocumentType2
import capture.isEnabled
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.SdkLogger

internal class MscEngineWrapper2(
    private val engine: MscEngineWrapper,
    private val resources: CaptureHandlers,
    private val callback: CaptureListener,
    dispatcher: CoroutineDispatcher
) : CaptureLifecycle, CaptureEventSink, CaptureController, CaptureEngine {

    internal var state: CaptureStatus = CaptureStatus.NOT_INITIALIZED
    private var session = CaptureState2()
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val ioScope: CoroutineScope = CoroutineScope(dispatcher)

    private var monitorJob: Job? = null
    private var startJob: Job? = null

    // --- Public API ---

    override fun configure(config: DocumentCaptureConfiguration) {
        session.callback = config
    }

    override fun initialize() {
        postAction {
            engine.initialize()
            setState(CaptureStatus.NOT_STARTED)
        }
        // The handlers are registered even when engine initialization fails, because that failure
        // is only reported.
        CaptureHandlers.register(resources, resources.docCodedHandler)
        CaptureHandlers.register(resources, resources.documentHandler)
        CaptureHandlers.register(resources, resources.captureHandler)
        CaptureHandlers.register(resources, resources.timeoutHandler)
        CaptureHandlers.register(resources, resources.qualityHandler)
        CaptureHandlers.register(resources, resources.previewHandler)
        CaptureHandlers.register(resources, resources.barcodeHandler)
        CaptureHandlers.register(resources, resources.sideHandler)
        CaptureHandlers.register(resources, resources.sequenceHandler)
        CaptureHandlers.register(resources, resources.analyticsHandler)
        CaptureHandlers.register(resources, resources.finishedHandler)
        CaptureHandlers.register(resources, resources.trackingHandler)
        CaptureHandlers.register(resources, resources.feedbackHandler)
    }

    override fun destroy() = postAction {
        // Only NOT_STARTED leads to a close. From any other state nothing happens, and nothing is
        // reported.
        if (state == CaptureStatus.NOT_STARTED) {
            SdkLogger.debug("MscEngineWrapper", "Destroying")
            val result = engine.nativeEngine.close()
            // The recorder is released and the state becomes FINISHED only when close() returns 0.
            if (result != 0) {
                throw EngineExceptions.fromCode(result)
            }
            engine.recorder.releaseIfEnabled()
            setState(CaptureStatus.FINISHED)
        }
    }

    // Page selection: 1 captures the first page, 2 the second one

    override fun retry() {
        session.state = 1
    }

    override fun nextSide() {
        session.state = 2
    }

    override fun onFeedback(i: Int) {
        engine.options.report(EngineExceptions.fromCode(i))
    }

    override fun onPreviewReady() {
        setState(CaptureStatus.PREVIEW_ACTIVE)
    }

    override fun restart() {
        // Both jobs are cancelled before a new start job is launched, so an old preview or start
        // cannot run alongside it.
        startJob?.cancel()
        monitorJob?.cancel()
        postAction {
            startJob = mainScope.launch { FhdCaptureStartCoroutine(this@MscEngineWrapper2) }
        }
    }

    override fun reset() {
        val finish = {
            releaseEngine()
            setState(CaptureStatus.FINISHED)
            callback.onStop()
        }
        // This only acts while a capture is running. It stops the preview, moves to FINISHED and
        // tells the listener.
        if (state == CaptureStatus.CAPTURE_STARTED) {
            finish()
        }
    }

    // Preview

    override fun start() {
        if (state != CaptureStatus.CAPTURE_STARTED && state != CaptureStatus.PREVIEW_ACTIVE) {
            postAction {
                // The state is checked again inside the action, and a monitor job that is still
                // active also blocks the start, so a second call cannot register a second preview
                // handler.
                val canStart = state != CaptureStatus.PREVIEW_ACTIVE &&
                    state != CaptureStatus.CAPTURE_STARTED &&
                    state != CaptureStatus.NOT_INITIALIZED &&
                    monitorJob?.isActive != true
                if (canStart) {
                    val handler: EngineHandler = PreviewStatusCallback(this, engine)
                    engine.nativeEngine.registerHandler(handler.event.code, handler)
                    monitorJob = ioScope.launch { PreviewStartCoroutine(this@MscEngineWrapper2) }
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
        // Only a running capture is released, and it goes back to NOT_STARTED, not FINISHED. The
        // jobs are cancelled in every state.
        if (state == CaptureStatus.CAPTURE_STARTED) {
            finish()
        }
    }

    // Capture

    override fun setTimeout(ms: Long) = postAction {
        // The value is cut to an Int, so values above Int.MAX_VALUE wrap around.
        engine.setParameter(EngineParameter.TIMEOUT, ms.toInt())
    }

    override fun startCapture() {
        if (state == CaptureStatus.CAPTURE_STARTED || state == CaptureStatus.NOT_INITIALIZED) return
        postAction {
            // configure() must have been called first, or this throws and the capture never
            // starts.
            val documentType = session.callback!!.documentType
            // The page comes from retry() (1) or nextSide() (2). Any other value throws inside
            // postAction and is only reported, so capture does not start.
            val page = when (session.state) {
                1 -> session.callback!!.firstPage
                // When no second page is configured, this throws and the capture is abandoned.
                2 -> session.callback!!.secondPage ?: throw Exception()
                else -> throw NoWhenBranchMatchedException()
            }

            // ESF is turned on only when the FACE_IDCARD plugin is loaded. Otherwise it is forced
            // to the disabled code, whatever the page asks for.
            val esfCode = if (MscPlugin.FACE_IDCARD.pluginName in engine.plugins.loadedPlugins()) {
                MscEngineWrapper.toFeatureCode(page.esf)
            } else {
                FeatureMode.DISABLED.code
            }
            engine.setParameter(EngineParameter.FEATURE_ESF, esfCode)

            val highResolution = engine.cameraSettings.resolutionMode == ResolutionMode.ENABLED
            val minDpi = when (documentType) {
                DocumentType2.ID -> {
                    val mrzEnabled = isEnabled(page.mrz)
                    // Both branches require highResolution, so MRZ makes no difference: high
                    // resolution gives 400 dpi, otherwise 250. The ID2 and ID3 branches follow the
                    // same pattern.
                    if (mrzEnabled && highResolution || !mrzEnabled && highResolution) 400 else 250
                }
                DocumentType2.ID1 -> {
                    val codeEnabled = isEnabled(page.mrz) || isEnabled(page.pdf417)
                    // Here too only highResolution decides: 400 if it is enabled, else 300,
                    // whether or not MRZ or PDF417 is on.
                    if (codeEnabled && highResolution || !codeEnabled && highResolution) 400 else 300
                }
                DocumentType2.ID2 -> {
                    val mrzEnabled = isEnabled(page.mrz)
                    if (mrzEnabled && highResolution || !mrzEnabled && highResolution) 400 else 250
                }
                DocumentType2.ID3 -> {
                    val mrzEnabled = isEnabled(page.mrz)
                    // Only highResolution decides: 350 if it is enabled, else 200.
                    if (mrzEnabled && highResolution || !mrzEnabled && highResolution) 350 else 200
                }
            }
            engine.setParameter(EngineParameter.MIN_DPI, minDpi)

            val format = when (documentType) {
                DocumentType2.ID -> DocumentFormat.ID
                DocumentType2.ID1 -> DocumentFormat.ID1
                DocumentType2.ID2 -> DocumentFormat.ID2
                DocumentType2.ID3 -> DocumentFormat.ID3
            }
            engine.setParameter(EngineParameter.DOCUMENT_FORMAT, format.code)
            engine.setParameter(EngineParameter.FEATURE_MRZ, MscEngineWrapper.toFeatureCode(page.mrz))
            engine.setParameter(EngineParameter.FEATURE_PDF417, MscEngineWrapper.toFeatureCode(page.pdf417))
            // The result handler gets the same page that the parameters above were built from.
            engine.resultHandler.pageConfiguration = page

            val replay = engine.preferences
            val event = if (replay.isReplayEnabled()) {
                SdkLogger.debug("MscEngineWrapper", "Start Replay Capture")
                SdkLogger.debug("MscEngineWrapper", "Set Rtv Handler")
                val prepared = replay.prepare()
                // A nonzero return code from prepare() is turned into an engine exception, and the
                // replay stops before any parameter is set.
                if (prepared != 0) {
                    throw EngineExceptions.fromCode(prepared)
                }
                // The container can be null even after a successful prepare. This is reported as
                // code -6.
                val container = replay.container ?: throw EngineExceptions.fromCode(-6)
                val parameter = EngineParameter.REPLAY_RTV
                val nativeHandle = container.nativeHandle
                SdkLogger.debug("MscEngineWrapper", "Setting parameter: ${parameter.name} to: $nativeHandle")
                val result = engine.nativeEngine.setLongParameter(parameter.code, nativeHandle)
                if (result != 0) {
                    throw EngineExceptions.fromCode(result)
                }
                EngineEvent.START_REPLAY
            } else {
                SdkLogger.debug("MscEngineWrapper", "Start capture")
                EngineEvent.START_CAPTURE
            }
            engine.triggerEvent(event)
            // The state is set only after the event has fired without an exception.
            setState(CaptureStatus.CAPTURE_STARTED)
        }
    }

    override fun stopCapture() {
        if (state == CaptureStatus.CAPTURE_STOPPED || state == CaptureStatus.NOT_INITIALIZED) return
        postAction {
            val replay = engine.preferences
            if (replay.isReplayEnabled()) {
                SdkLogger.debug("MscEngineWrapper", "Stop Replay Capture")
                engine.triggerEvent(EngineEvent.STOP_REPLAY)
                replay.close()
            } else {
                SdkLogger.debug("MscEngineWrapper", "Stop capture")
                engine.triggerEvent(EngineEvent.STOP_CAPTURE)
            }
            setState(CaptureStatus.CAPTURE_STOPPED)
        }
    }

    // --- Internal Actions ---

    // Runs the action right away and reports any exception to the engine
    private fun postAction(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            engine.options.report(e)
        }
    }

    private fun stopEngine() {
        // STOP_PREVIEW is sent only while the preview is active or a capture has been stopped. The
        // callers in reset() and stop() act only in CAPTURE_STARTED, so this check never passes
        // from them.
        val isIdle =
            state == CaptureStatus.PREVIEW_ACTIVE || state == CaptureStatus.CAPTURE_STOPPED

        if (isIdle) {
            SdkLogger.debug("MscEngineWrapper", "Stop preview")
            engine.triggerEvent(EngineEvent.STOP_PREVIEW)
        }
    }

    private fun setState(state: CaptureStatus) {
        when (state) {
            CaptureStatus.NOT_INITIALIZED -> this.state = state
            // Only PREVIEW_ACTIVE notifies the listener. Every other state is just stored.
            CaptureStatus.PREVIEW_ACTIVE -> {
                this.state = state
                callback.onPreviewActive(this)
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
