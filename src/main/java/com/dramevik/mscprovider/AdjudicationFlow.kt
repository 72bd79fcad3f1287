package com.dramevik.mscprovider

import callback.CaptureCallback
import camera.ResolutionConstraint
import com.dramevik.capture.document.analytics.capture.RemoteCaptureState
import com.dramevik.capture.document.analytics.event.EsfRead
import com.dramevik.capture.document.analytics.event.ImageQuality
import com.dramevik.capture.document.analytics.event.Settings
import guard.DispatchKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.document3.FailureReason
import session.SessionManager
import status.SessionFailure
import ui.CaptureFormat
import ui.CaptureView
import app.capture5.DetectorMode
import app.capture5.DocumentCaptureConfiguration
import ui.PageDetectionConfig
import java.util.Objects
import java.util.UUID
import kotlin.math.abs

class AdjudicationFlow(
    private val config: FlowConfig,
    internal val resultStore: ResultStore,
    private val cameraController: CameraController,
    private val sessionManager: SessionManager,
    internal val resultsView: ResultCollector,
    internal val eventState: RemoteCaptureState,
    internal val flowState: FlowState,
    internal val sidesState: CaptureSidesState,
) : CaptureFlow, CaptureCallback {
    private var configuration: CaptureConfiguration? = null
    internal lateinit var view: CaptureView
    internal lateinit var listener: AdjudicationListener
    private var timer: CaptureTimer? = null
    private var progress = 0
    private var settingsJob: Job? = null
    private var statusJob: Job? = null
    private var trackingJob: Job? = null
    internal var captureJob: Job? = null
    private var processingJob: Job? = null
    private var reportJob: Job? = null
    internal val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private val captures = ArrayList<CaptureResult>()

    /**
     * The failure is recorded in the analytics event before the listener is told
     */
    private fun notifyError(reason: FailureReason, code: Int, message: String) {
        val event = eventState.event
        eventState.event = event.copy(error = com.dramevik.capture.document.analytics.event.Error(reason.name, code))
        listener.onEvent(reason, code, message)
    }

    private fun stopTimers() {
        timer?.cancel()
        trackingJob?.cancel()
        statusJob?.cancel()
        settingsJob?.cancel()
        cameraController.stop()
        sessionManager.release()
    }

    /**
     * Clears per-attempt state and stops timers, tracking and the camera; the loaded configuration
     * is kept so retry can start again without reloading
     */
    private fun resetFlow() {
        progress = 0
        captures.clear()
        sidesState.state = 1
        sidesState.acceptedPrimary.clear()
        sidesState.acceptedSecondary.clear()
        sidesState.locked = false
        sidesState.finished = false
        // stopTimers also stops the camera and releases the session manager
        stopTimers()
        listener.onFinish()
        view.reset()
        resultsView.clear()
        flowState.pageIndex = 1
        flowState.frameList.clear()
        flowState.sessionId = ""
        flowState.startTimeMillis = 0L
        flowState.mrzFound = false
        flowState.isCompressed = false
        flowState.isFrontSide = false
        flowState.regionList.clear()
    }

    private fun setState(value: FlowStatus) {
        Objects.toString(value)
        // Only one status report runs at a time, and a finished one is not repeated
        if (statusJob?.isCompleted == true || statusJob?.isActive == true) {
            return
        }
        statusJob =
            ioScope.launch {
                resultStore.reportStatus(value)
            }
    }

    private fun requiredCaptures(): Int {
        val back = configuration?.sides?.back
        // Each configured side, back or front, adds one required capture, so the count is 0, 1 or
        // 2
        var count = if (back != null) 1 else 0
        val front = configuration?.sides?.front
        if (front != null) {
            count += 1
        }
        return count
    }

    private suspend fun awaitPendingJobs() {
        captureJob?.join()
        processingJob?.join()
        reportJob?.join()
    }

    /**
     * Runs the two steps in order on the IO scope, the second only after the first returns
     */
    private fun launchInBackground(first: suspend () -> Unit, second: suspend () -> Unit): Job =
        ioScope.launch {
            first()
            second()
        }

    private suspend fun applyConfiguration(newConfiguration: CaptureConfiguration) {
        eventState.event = eventState.event.copy(sessionId = newConfiguration.sessionId)
        configuration = newConfiguration
        resultsView.setConfiguration(newConfiguration)
        // The timer needs a looper, so it is created on the main thread
        withContext(Dispatchers.Main) {
            // The timer is created on the main thread, so it exists only after this block returns
            // and before the capture starts
            timer = CaptureTimer(newConfiguration, this@AdjudicationFlow)
        }
        listener.onCapturesRequired(requiredCaptures())
        val bounds = newConfiguration.bounds
        if (bounds != null) {
            sessionManager.setResolution(
                ResolutionConstraint(bounds.maxHeight, bounds.maxWidth, bounds.minWidth, bounds.minHeight),
            )
        }
        view.setTimeout(newConfiguration.captureTimeout)
        val info =
            Settings(
                newConfiguration.captureTimeout,
                newConfiguration.image.quality,
                "jpeg",
                "${newConfiguration.image.width}x${newConfiguration.image.height}",
                newConfiguration.bounds?.minWidth ?: 0,
                newConfiguration.bounds?.minHeight ?: 0,
            )
        eventState.event = eventState.event.copy(settings = info)
        eventState.event = eventState.event.copy(attempts = newConfiguration.attemptLimit)
        // A payload is flagged only when the sides include a verification entry
        val payloadAllowed = newConfiguration.sides?.verification != null
        eventState.event = eventState.event.copy(hasPayload = payloadAllowed)
        val sides = newConfiguration.sides
        val nfcChannels = ArrayList<String>()
        if (sides != null && sides.front != null) {
            nfcChannels.add("FRONT")
        }
        if (sides != null && sides.back != null) {
            nfcChannels.add("BACK")
        }
        eventState.event = eventState.event.copy(nfcStart = nfcChannels)
        eventState.event = eventState.event.copy(documentCountry = newConfiguration.document.country)
        val document = newConfiguration.document
        val format =
            when (document.format) {
                DocumentFormat.UNKNOWN -> CaptureFormat.ID
                DocumentFormat.ID1 -> CaptureFormat.ID1
                DocumentFormat.ID2 -> CaptureFormat.ID2
                DocumentFormat.ID3 -> CaptureFormat.ID3
            }
        val pages = ArrayList<PageDetectionConfig>()
        for (page in document.pages) {
            val country = document.country
            val type = document.type
            val mrz = FeatureModes.modeFor(page, FeatureRule.MRZ)
            val pdf417 = FeatureModes.modeFor(page, FeatureRule.PDF417)
            val info = page.info
            // ESF is only read on the front of US driving licences
            val esf =
                if (country == "USA" && type == DocumentType2.DRIVING_LICENSE && info.side == PageSide.FRONT) {
                    DetectorMode.OPTIONAL
                } else {
                    DetectorMode.DISABLED
                }
            pages.add(PageDetectionConfig(mrz, pdf417, esf))
        }
        // The document needs at least one page, or indexing here throws
        val firstPage = pages[0]
        // A missing second page leaves secondaryRule and hasSecondary untouched
        val secondPage = if (pages.size > 1) pages[1] else null
        val baseConfig = DocumentCaptureConfiguration(format, firstPage, secondPage)
        val requiredNfcFeatures = newConfiguration.document.requiredFeatures
        val pageSettings = newConfiguration.document.pages
        sidesState.requiredIds =
            if (requiredNfcFeatures != null) {
                CaptureSidesState.filterRelevant(requiredNfcFeatures)
            } else {
                null
            }
        sidesState.primaryRule = CaptureSidesState.fromResult(pageSettings[0])
        sidesState.hasPrimary =
            when (baseConfig.firstPage.esf) {
                DetectorMode.REQUIRED,
                DetectorMode.OPTIONAL,
                -> true
                DetectorMode.DISABLED -> false
            }
        if (pageSettings.size > 1) {
            sidesState.secondaryRule = CaptureSidesState.fromResult(pageSettings[1])
            val secondaryFeature = baseConfig.secondPage
            if (secondaryFeature != null) {
                sidesState.hasSecondary =
                    when (secondaryFeature.esf) {
                        DetectorMode.REQUIRED,
                        DetectorMode.OPTIONAL,
                        -> true
                        DetectorMode.DISABLED -> false
                    }
            }
        }
        view.configure(baseConfig)
        startCapture()
    }

    private fun startCapture() {
        view.startCapture()
        flowState.startTimeMillis = System.currentTimeMillis()
        eventState.startCaptureTime = System.currentTimeMillis()
        val sides = configuration!!.sides
        // When verification is configured, a failed session status reports error 1100 and the
        // session is not begun
        if (sides != null && sides.verification != null) {
            val result = sessionManager.status()
            if (result is SessionFailure) {
                val error = result.reason
                onError(CaptureException(error, 1100))
                return
            }
            sessionManager.begin()
        }
    }

    override fun onError(error: AdjudicationException) {
        error.message
        stopTimers()
        setState(
            when (error) {
                is ErrorWithCodeException,
                is SdkErrorException,
                is ErrorCode2001Exception,
                is DocumentSession,
                is SecondVariant,
                is FirstVariant,
                is ErrorCode3800Exception,
                is CodedException,
                is ProviderException -> FlowStatus.FAILED

                is ErrorCode1002Exception,
                is SdkException1006 -> FlowStatus.ERROR

                is CaptureException -> FlowStatus.ERROR
            },
        )
        notifyError(ErrorMapper.mapError(error), error.code, error.message)
    }

    override fun cancel() {
        resetFlow()
        setState(FlowStatus.ABORTED)
        notifyError(FailureReason.CANCELED, 1200, "Adjudication flow has been canceled.")
    }

    override fun onTimeout() {
        resetFlow()
        setState(FlowStatus.TIMEOUT)
        notifyError(FailureReason.TIMEOUT, 1001, "Flow timeout occurred.")
    }

    override fun start(view: CaptureView) {
        eventState.startFlowTime = System.currentTimeMillis()
        this.view = view
        // The first start loads the configuration on the IO scope; later calls reuse it through
        // retry
        if (configuration == null) {
            cameraController.start()
            settingsJob =
                ioScope.launch {
                    applyConfiguration(resultStore.loadConfiguration())
                }
        } else {
            retry()
        }
    }

    /**
     * resetFlow already calls onFinish, so the listener gets it twice here
     */
    override fun retry() {
        timer?.cancel()
        resetFlow()
        listener.onFinish()
        eventState.event =
            eventState.event.copy(captureTries = eventState.event.captureTries + 1)
        startCapture()
    }

    override fun onCaptureResult(image: CaptureResult) {
        captures.add(image)
        val valid = image.isValid
        // startCapture sets this time and each result clears it to 0, so a second result before
        // the next startCapture throws here
        if (flowState.startTimeMillis == 0L) {
            throw IllegalStateException("Start time has not been registered.")
        }
        val elapsed = System.currentTimeMillis() - flowState.startTimeMillis
        // pageIndex starts at 1 and grows by one per capture, so this adds an empty check only for
        // a page whose ESF callback added none
        if (flowState.regionList.size < flowState.pageIndex) {
            flowState.regionList.add(SecurityCheck())
        }
        val frames = flowState.frameList
        val session = flowState.sessionInfo
        val frameItem =
            CaptureInfo(
                elapsed,
                valid,
                DetectionSummary(
                    RemoteCaptureConfigPayload(
                        session.mrz,
                        if (flowState.mrzFound) {
                            CaptureStatus.SUCCESS
                        } else {
                            CaptureStatus.FAILURE
                        },
                    ),
                    RemoteCaptureConfigPayload(
                        session.pdf417,
                        if (flowState.isCompressed) {
                            CaptureStatus.SUCCESS
                        } else {
                            CaptureStatus.FAILURE
                        },
                    ),
                    RemoteCaptureConfigPayload(
                        session.esf,
                        if (flowState.isFrontSide) {
                            CaptureStatus.SUCCESS
                        } else {
                            CaptureStatus.FAILURE
                        },
                    ),
                ),
            )
        frames.add(frameItem)
        flowState.pageIndex += 1
        // These per-page flags are cleared after each capture so the next page starts with its own
        // detection state
        flowState.startTimeMillis = 0L
        flowState.mrzFound = false
        flowState.isCompressed = false
        flowState.isFrontSide = false
        // State 1 records features seen on the first page and moves to 2; state 2 stays put, so a
        // third capture keeps adding to the secondary set
        when (sidesState.state) {
            1 -> {
                if (sidesState.locked) {
                    sidesState.acceptedPrimary.add(FeatureRule.MRZ)
                }
                if (sidesState.finished) {
                    sidesState.acceptedPrimary.add(FeatureRule.PDF417)
                }
                sidesState.state = 2
            }

            2 -> {
                if (sidesState.locked) {
                    sidesState.acceptedSecondary.add(FeatureRule.MRZ)
                }
                if (sidesState.finished) {
                    sidesState.acceptedSecondary.add(FeatureRule.PDF417)
                }
            }
        }
        sidesState.locked = false
        sidesState.finished = false
        val capturesSize = captures.size
        val requiredCaptures = requiredCaptures()
        resultsView.add(image)
        val side =
            when {
                // With one side required every capture is tagged FRONT; with two, the first is
                // FRONT and the second BACK, e.g. 1 of 2 is FRONT and 2 of 2 is BACK
                capturesSize < requiredCaptures || requiredCaptures == 1 -> "FRONT"
                capturesSize == requiredCaptures && requiredCaptures > 1 -> "BACK"
                else -> null
            }
        if (side != null) {
            val quality = ImageQuality(image.accepted, image.sharpness, image.brightness, image.contrast, side)
            eventState.event.imagesQuality.add(quality)
        }
        // Zero required captures, or more captures than required, falls through to the 1003 error
        // below
        if (requiredCaptures != 0 && requiredCaptures >= capturesSize) {
            if (requiredCaptures == capturesSize) {
                CoroutineScope(Dispatchers.Main)
                    .launch {
                        awaitPendingJobs()
                    }
                eventState.event =
                    eventState.event.copy(
                        captureTime = RemoteCaptureState.calculateTime(eventState, eventState.startCaptureTime),
                    )
                // The result of evaluate picks the outcome: 2 publishes results, 1 means mandatory
                // fields are missing and 3 means the same page was captured twice; any other value
                // returns without notifying
                when (sidesState.evaluate()) {
                    2 -> {
                        val accepted = resultsView.outputs()
                        val device = flowState.deviceInfo
                        val previousDevice = SessionTracker.current.device
                        // With no device stored, the device counts as changed and a new tracked
                        // session is made
                        val deviceChanged =
                            if (previousDevice != null) {
                                previousDevice.javaClass.name != device.javaClass.name
                            } else {
                                true
                            }
                        val current = SessionTracker.current
                        val now = SessionTracker.now
                        val time = now.time
                        // abs makes a clock that moved backwards count as elapsed time too, e.g.
                        // lastUpdate 10000, now 4000 and expiry 5000 gives 6000, so the session is
                        // expired
                        val expired = abs(current.lastUpdate - time) > current.expiryMillis
                        // The tracked session is kept while the device stays the same and it has not expired
                        val tracked: TrackedSession
                        if (!deviceChanged && !expired) {
                            tracked = SessionTracker.current
                            tracked.captureCount += 1
                            tracked.lastUpdate = now.time
                        } else {
                            // A new tracked session gets a fresh random UUID
                            tracked = TrackedSession(device, now.time, UUID.randomUUID().toString())
                        }
                        SessionTracker.current = tracked
                        // A single invalid frame marks the whole result as failed and keeps the
                        // tracked session for the next attempt
                        val anyInvalid = flowState.frameList.any { !it.isValid }
                        val success =
                            if (anyInvalid) {
                                FlowState.buildResults(flowState, accepted, CaptureStatus.FAILURE, false)
                            } else {
                                val results = FlowState.buildResults(flowState, accepted, CaptureStatus.SUCCESS, true)
                                // Only a fully valid result resets the tracked session
                                SessionTracker.current = TrackedSession()
                                results
                            }
                        resultsView.publish(success)
                        listener.onResult(success)
                        return
                    }

                    1 -> {
                        resetFlow()
                        setState(FlowStatus.FAILED)
                        notifyError(FailureReason.BAD_CAPTURE, 1005, "Mandatory fields were not caught.")
                        return
                    }

                    3 -> {
                        resetFlow()
                        setState(FlowStatus.FAILED)
                        notifyError(FailureReason.BAD_CAPTURE, 1004, "Same page was caught.")
                        return
                    }
                }
                return
            }
            if (capturesSize < requiredCaptures) {
                // The timer restarts only while more sides are still needed, and the view asks for
                // the next side
                timer?.start()
                view.showNextSide()
                CoroutineScope(Dispatchers.Main)
                    .launch {
                        awaitPendingJobs()
                    }
            }
            return
        }
        notifyError(FailureReason.UNKNOWN, 1003, "For some reason number of captures is invalid.")
    }

    override fun onEsfDataReady(read: EsfRead) {
        // ESF data is only used for a page whose detector mode was OPTIONAL or REQUIRED; any state
        // other than 1 or 2 throws
        val enabled =
            when (sidesState.state) {
                1 -> sidesState.hasPrimary
                2 -> sidesState.hasSecondary
                else -> throw NoWhenBranchMatchedException()
            }
        if (enabled) {
            if (eventState.event.esfRead != null) {
                val existing = eventState.event.esfRead!!
                // The stored read is replaced only by one with a strictly higher primary score, so
                // the best read is kept across pages
                if (existing.primaryScore < read.primaryScore) {
                    eventState.event = eventState.event.copy(esfRead = read)
                }
            } else {
                eventState.event = eventState.event.copy(esfRead = read)
            }
            flowState.regionList.add(
                SecurityCheck(
                    read.primaryScore,
                    read.secondaryScore,
                    if (read.primaryScore > 0) {
                        flowState.isFrontSide = true
                        CaptureRetryState.FOUND
                    } else {
                        flowState.isFrontSide = false
                        CaptureRetryState.NOT_FOUND
                    },
                ),
            )
        }
    }

    override fun onCameraReady() {
        // The camera can report ready before start has set the view
        if (::view.isInitialized) {
            view.showCameraPreview()
        }
    }

    override fun setListener(result: AdjudicationListener) {
        listener = result
    }

    override fun startTracking() {
        trackingJob =
            defaultScope.launch {
                sessionManager.track()
            }
    }

    // Routes a call id to the matching member
    override fun dispatch(i: Int, vararg objArr: Any?): Any? =
        when (i % (0xebdd660 xor DispatchKey.value())) {
            3 -> {
                startCapture()
                null
            }

            4 -> {
                stopTimers()
                null
            }

            8 -> {
                setState(objArr[0] as FlowStatus)
                null
            }

            10 -> requiredCaptures()

            2032 -> {
                onCameraReady()
                null
            }

            2804 -> {
                onEsfDataReady(objArr[0] as EsfRead)
                null
            }

            3239 -> {
                onCaptureResult(objArr[0] as CaptureResult)
                null
            }

            3366 -> {
                cancel()
                null
            }

            3742 -> {
                onError(objArr[0] as AdjudicationException)
                null
            }

            4051 -> {
                startTracking()
                null
            }

            4331 -> {
                retry()
                null
            }

            4560 -> {
                onTimeout()
                null
            }

            5686 -> {
                setListener(objArr[0] as AdjudicationListener)
                null
            }

            5865 -> {
                start(objArr[0] as CaptureView)
                null
            }

            else -> null
        }
}
