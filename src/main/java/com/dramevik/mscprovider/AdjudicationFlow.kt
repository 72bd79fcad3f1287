/*
 * Drives one document capture session: it applies the received settings to the capture controller,
 * timer and recorder, then gathers each captured side. For each side it records timing and rule
 * results in flowState and advances sidesState from side 1 to side 2. When the number of captures
 * reaches requiredCaptures, the value of sidesState.status decides between handing tagged images
 * to the listener and failing with code 1004 or 1005. Both lateinit fields must be set before any
 * reset or capture step runs: listener by onResult and view by onEvent. Stop, timeout and failure
 * paths all go through setState for the remote status report and through notifyError, which writes
 * the error into the analytics event before it informs the listener.
 */
package com.dramevik.mscprovider

import app.capture5.CaptureController
import app.document3.PageSide
import app.capture5.CaptureTimer
import app.capture5.DocumentPageConfiguration
import app.video.result.VideoRecordInitFailure
import app.session.CancellableTask
import com.dramevik.facecapturesdk.Stoppable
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
import app.capture5.DetectorMode
import app.capture5.DocumentCaptureConfiguration
import video.VideoRecorder
import video2.VideoRecordingOptions
import java.util.Date
import java.util.Objects
import java.util.UUID
import kotlin.math.abs

/**
 * The collaborators supply settings and reporting (resultStore), camera and video control, the
 * accepted samples (resultsView), the analytics event (eventState), per-side capture records
 * (flowState) and side validation state (sidesState).
 */
internal class AdjudicationFlow(
    internal val config: ResultSource,
    internal val resultStore: RemoteApi,
    private val cameraController: Stoppable,
    internal val sessionManager: VideoRecorder,
    internal val resultsView: SessionStore,
    internal val eventState: RemoteCaptureState,
    internal val flowState: CaptureMetadataBuilder,
    internal val sidesState: ValidationState,
) : ScanListener, CancellableTask {
    /**
     * Stays null until processCapture runs, and onEvent uses that to choose between fetching
     * settings and retrying a capture.
     */
    internal var configuration: AdjudicationSettings? = null
    /**
     * Set by onEvent; resetFlow and the capture steps read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var view: CaptureController
    /**
     * Set by onResult and used by every notification path, including resetFlow.
     */
    internal lateinit var listener: ResultListener
    /**
     * Created in processCapture, where its timeout is wired to onTimeout.
     */
    private var timer: CaptureTimer? = null
    internal var progress = 0
    private var settingsJob: Job? = null
    private var statusJob: Job? = null
    private var trackingJob: Job? = null
    /**
     * Awaited in order by awaitPendingJobs; none of these three is cancelled by stopTimers.
     */
    internal var captureJob: Job? = null
    internal var processingJob: Job? = null
    internal var reportJob: Job? = null
    /**
     * Runs status reports, the settings fetch, launchInBackground steps and image approval off the
     * main thread.
     */
    internal val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds one image per onError call since the last reset, and its size is compared with
     * requiredCaptures to choose the side label and the next step.
     */
    private val captures = ArrayList<MscDocumentImage>()

    /**
     * Only the error field of the event is replaced and the other fields are kept; the event is
     * updated before the listener is told, so it already holds the error when the listener runs.
     */
    internal fun notifyError(reason: FailureReason, code: Int, message: String) {
        val event = eventState.event
        eventState.event = event.copy(error = com.dramevik.capture.document.analytics.event.Error(reason.name, code))
        listener.onEvent(reason, code, message)
    }

    /**
     * Cancels the side timer and the tracking, status and settings jobs, then stops the camera and
     * the recorder.
     */
    private fun stopTimers() {
        timer?.cancelTimer()
        trackingJob?.cancel()
        statusJob?.cancel()
        settingsJob?.cancel()
        cameraController.stop()
        sessionManager.stop()
    }

    /**
     * Returns every piece of session state to the start of side 1: the page index becomes 1 and
     * the start time becomes 0, so an onError call after this and before a new startCapture
     * throws.
     */
    internal fun resetFlow() {
        progress = 0
        captures.clear()
        sidesState.state = 1
        sidesState.acceptedPrimary.clear()
        sidesState.acceptedSecondary.clear()
        sidesState.locked = false
        sidesState.finished = false
        stopTimers()
        listener.onFinish2()
        view.reset()
        resultsView.clear()
        flowState.pageIndex = 1
        flowState.frameList.clear()
        flowState.sessionId = ""
        flowState.startTimeMillis = 0L
        flowState.flashEnabled = false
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

    /**
     * Counts the configured side URLs; front and back give 2, one of them gives 1, and missing
     * URLs give 0, which onError treats as an invalid count (code 1003).
     */
    private fun requiredCaptures(): Int {
        val back = configuration?.urls?.back
        var count = if (back != null) 1 else 0
        val front = configuration?.urls?.front
        if (front != null) {
            count += 1
        }
        return count
    }

    /**
     * Jobs that are null are skipped; each join suspends until that job ends.
     */
    internal suspend fun awaitPendingJobs() {
        captureJob?.join()
        processingJob?.join()
        reportJob?.join()
    }

    /**
     * Runs the two steps in order on the IO scope, the second only after the first returns; the
     * second gets the upload's message (its version id), or null when the upload gave none
     */
    internal fun launchInBackground(first: suspend () -> Any?, second: (String?) -> Unit): Job =
        ioScope.launch {
            // A result that is not a CaptureResultMessage turns into null through the safe cast.
            second((first() as? CaptureResultMessage)?.message)
        }

    /**
     * Order matters here: the timer, recorder and validation rules are set up first,
     * view.configure follows, and startCapture comes last because it reads configuration and
     * starts the controller.
     */
    internal suspend fun processCapture(newConfiguration: AdjudicationSettings) {
        eventState.event = eventState.event.copy(correlationId = newConfiguration.correlationId)
        configuration = newConfiguration
        resultsView.setOptions(newConfiguration)
        // The timer needs a looper, so it is created on the main thread
        withContext(Dispatchers.Main) {
            timer = CaptureTimer(newConfiguration.captureSideTimeout).also { it.onTimeout = this@AdjudicationFlow::onTimeout }
        }
        // The listener receives the number of sides that will be captured.
        listener.onError(requiredCaptures())
        val bounds = newConfiguration.recordingOptions
        // The recorder is configured only when recording options are present; without them it
        // keeps its own state.
        if (bounds != null) {
            sessionManager.configure(
                VideoRecordingOptions(bounds.frameHeight, bounds.frameWidth, bounds.bitsPerSecond, bounds.framesPerSecond),
            )
        }
        view.setTimeout(newConfiguration.captureSideTimeout.toLong())
        // The format is fixed to jpeg and the resolution is written as width x height, so 1280 by
        // 720 gives "1280x720"; missing recording options give 0 for bitrate and frame rate.
        val info =
            Settings(
                newConfiguration.captureSideTimeout,
                newConfiguration.imageOptions.compressionRate,
                "jpeg",
                "${newConfiguration.imageOptions.width}x${newConfiguration.imageOptions.height}",
                newConfiguration.recordingOptions?.bitsPerSecond ?: 0,
                newConfiguration.recordingOptions?.framesPerSecond ?: 0,
            )
        eventState.event = eventState.event.copy(settings = info)
        eventState.event = eventState.event.copy(flipDocumentTime = newConfiguration.swapDocumentTimeout)
        // Video counts as enabled only when a video URL is configured.
        val payloadAllowed = newConfiguration.urls?.video != null
        eventState.event = eventState.event.copy(videoEnabled = payloadAllowed)
        val sides = newConfiguration.urls
        // Lists the configured sides, front before back, so only a back URL gives ["BACK"].
        val nfcChannels = ArrayList<String>()
        if (sides != null && sides.front != null) {
            nfcChannels.add("FRONT")
        }
        if (sides != null && sides.back != null) {
            nfcChannels.add("BACK")
        }
        eventState.event = eventState.event.copy(sides = nfcChannels)
        eventState.event = eventState.event.copy(issuanceCountry = newConfiguration.documentOptions.countryCode)
        val document = newConfiguration.documentOptions
        val format =
            when (document.docFormat) {
                // An unknown format falls back to the generic ID type.
                DocumentFormat.UNKNOWN -> app.capture5.DocumentType2.ID
                DocumentFormat.ID1 -> app.capture5.DocumentType2.ID1
                DocumentFormat.ID2 -> app.capture5.DocumentType2.ID2
                DocumentFormat.ID3 -> app.capture5.DocumentType2.ID3
            }
        val pages = ArrayList<DocumentPageConfiguration>()
        // Builds one page configuration for each side rule, taking the MRZ and PDF417 modes from
        // that rule.
        for (page in document.docSideRules) {
            val country = document.countryCode
            val type = document.docType
            val mrz = FeatureModes.modeFor(page, FeatureRule.MRZ)
            val pdf417 = FeatureModes.modeFor(page, FeatureRule.PDF417)
            val info = page.side
            // ESF is only read on the front of US driving licences
            val esf =
                if (country == "USA" && type == DocumentType.DRIVING_LICENSE && info.name == PageSide.FRONT) {
                    DetectorMode.OPTIONAL
                } else {
                    DetectorMode.DISABLED
                }
            pages.add(DocumentPageConfiguration(mrz, pdf417, esf))
        }
        // Only the first two pages reach the capture configuration, and an empty rule list throws
        // IndexOutOfBoundsException here.
        val firstPage = pages[0]
        val secondPage = if (pages.size > 1) pages[1] else null
        val baseConfig = DocumentCaptureConfiguration(format, firstPage, secondPage)
        val requiredNfcFeatures = newConfiguration.documentOptions.mandatoryFeatures
        val pageSettings = newConfiguration.documentOptions.docSideRules
        // Stays null when no mandatory features are set.
        sidesState.requiredIds =
            if (requiredNfcFeatures != null) {
                ValidationState.filterRelevant(requiredNfcFeatures)
            } else {
                null
            }
        sidesState.primaryRule = ValidationState.fromResult(pageSettings[0])
        // Under the mapping above, ESF is enabled for the first side only when that side is the
        // front of a US driving licence.
        sidesState.hasPrimary =
            when (baseConfig.firstPageConfiguration.esfDetector) {
                DetectorMode.MANDATORY,
                DetectorMode.OPTIONAL,
                -> true
                DetectorMode.DISABLED -> false
            }
        // With a single side rule, secondaryRule and hasSecondary keep whatever values they held
        // before.
        if (pageSettings.size > 1) {
            sidesState.secondaryRule = ValidationState.fromResult(pageSettings[1])
            val secondaryFeature = baseConfig.secondPageConfiguration
            if (secondaryFeature != null) {
                sidesState.hasSecondary =
                    when (secondaryFeature.esfDetector) {
                        DetectorMode.MANDATORY,
                        DetectorMode.OPTIONAL,
                        -> true
                        DetectorMode.DISABLED -> false
                    }
            }
        }
        view.configure(baseConfig)
        startCapture()
    }

    /**
     * configuration must be set first, because the !! below throws when it is null; both start
     * times are recorded so that onError and the event can measure durations.
     */
    private fun startCapture() {
        view.startCapture()
        flowState.startTimeMillis = System.currentTimeMillis()
        eventState.startCaptureTime = System.currentTimeMillis()
        val sides = configuration!!.urls
        // When video is configured, a failed recorder state reports error 1100 and the
        // recording is not begun
        if (sides != null && sides.video != null) {
            val result = sessionManager.getState()
            if (result is VideoRecordInitFailure) {
                val error = result.message
                onFailure(CaptureException(error, 1100))
                return
            }
            sessionManager.start()
        }
    }

    /**
     * Cancels timers and the previous status job before reporting, then maps the error type to a
     * status: ERROR for the 1002, 1006 and capture exceptions, FAILED for every other type; a null
     * message is sent as an empty string.
     */
    override fun onFailure(error: CodedException2) {
        error.message
        stopTimers()
        setState(
            when (error) {
                is ErrorWithCodeException,
                is ErrorCode2001Exception,
                is SecondVariant,
                is FirstVariant,
                is ErrorCode3800Exception,
                is CodedException -> FlowStatus.FAILED

                is ErrorCode1002Exception,
                is SdkException1006 -> FlowStatus.ERROR

                is CaptureException -> FlowStatus.ERROR
                else -> FlowStatus.FAILED
            },
        )
        notifyError(ErrorMapper.toFailureReason(error), error.code, error.message ?: "")
    }

    /**
     * Reports ABORTED and sends code 1200 after everything has been reset.
     */
    override fun onStop() {
        resetFlow()
        setState(FlowStatus.ABORTED)
        notifyError(FailureReason.CANCELED, 1200, "Adjudication flow has been canceled.")
    }

    /**
     * Called by the side timer; it resets the flow, reports TIMEOUT and sends code 1001.
     */
    fun onTimeout() {
        resetFlow()
        setState(FlowStatus.TIMEOUT)
        notifyError(FailureReason.TIMEOUT, 1001, "Flow timeout occurred.")
    }

    /**
     * The first call, before any settings exist, starts the camera and fetches settings on the IO
     * scope; later calls capture again with the settings already held.
     */
    override fun onEvent(view: CaptureController) {
        eventState.startFlowTime = System.currentTimeMillis()
        this.view = view
        if (configuration == null) {
            cameraController.start()
            settingsJob =
                ioScope.launch {
                    fetchSettings()
                }
        } else {
            retry()
        }
    }

    /**
     * Each retry adds one to captureTries in the event, so 0 becomes 1, and then capture restarts
     * from side 1.
     */
    fun retry() {
        timer?.cancelTimer()
        resetFlow()
        listener.onFinish2()
        eventState.event =
            eventState.event.copy(captureTries = eventState.event.captureTries + 1)
        startCapture()
    }

    /**
     * Handles one captured side image: it records the frame, moves the side state on, labels image
     * quality, and then either finishes, asks for the next side, or reports an invalid count.
     */
    override fun onError(image: MscDocumentImage) {
        captures.add(image)
        val valid = image.capturedBeforeTimeout
        // startCapture and each request for the next side set this time, and each result clears
        // it to 0, so a result with no start time registered throws here
        if (flowState.startTimeMillis == 0L) {
            throw IllegalStateException("Start time has not been registered.")
        }
        val elapsed = System.currentTimeMillis() - flowState.startTimeMillis
        // Pads regionList so that each page has an entry even when no ESF read arrived; at page 1
        // with an empty list, one empty SecurityCheck is added, but if onEsfRead already added
        // one, nothing is added.
        if (flowState.regionList.size < flowState.pageIndex) {
            flowState.regionList.add(SecurityCheck())
        }
        val frames = flowState.frameList
        val session = flowState.sessionInfo
        // The three rule statuses succeed when the flags flashEnabled, isCompressed and
        // isFrontSide are set, for MRZ, PDF417 and ESF in that order; onEsfRead sets isFrontSide.
        val frameItem =
            CaptureInfo(
                elapsed,
                valid,
                Rules(
                    RuleStatus(
                        session.mrzDetector,
                        if (flowState.flashEnabled) {
                            CaptureStatus.SUCCESS
                        } else {
                            CaptureStatus.FAILURE
                        },
                    ),
                    RuleStatus(
                        session.pdf417Detector,
                        if (flowState.isCompressed) {
                            CaptureStatus.SUCCESS
                        } else {
                            CaptureStatus.FAILURE
                        },
                    ),
                    RuleStatus(
                        session.esfDetector,
                        if (flowState.isFrontSide) {
                            CaptureStatus.SUCCESS
                        } else {
                            CaptureStatus.FAILURE
                        },
                    ),
                ),
            )
        frames.add(frameItem)
        // The page advances and the per-side flags and start time are cleared, so the next side
        // starts fresh.
        flowState.pageIndex += 1
        flowState.startTimeMillis = 0L
        flowState.flashEnabled = false
        flowState.isCompressed = false
        flowState.isFrontSide = false
        // On side 1, locked adds MRZ and finished adds PDF417 to the accepted primary features,
        // and the state moves to 2; later sides add to the secondary set and stay at 2.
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
        resultsView.setListener(image)
        // With two sides required, the first capture (size 1) is FRONT and the second (size 2) is
        // BACK; with one side required it is always FRONT; an extra third capture gets no label
        // and no quality entry.
        val side =
            when {
                capturesSize < requiredCaptures || requiredCaptures == 1 -> "FRONT"
                capturesSize == requiredCaptures && requiredCaptures > 1 -> "BACK"
                else -> null
            }
        if (side != null) {
            val quality = ImageQuality(image.reflection, image.lighting, image.integrity, image.sharpness, side)
            eventState.event = eventState.event.copy(imagesQuality = eventState.event.imagesQuality + quality)
        }
        // A count above the requirement, such as 3 captures for 2 sides, or a requirement of 0
        // skips this block and ends in error 1003.
        if (requiredCaptures != 0 && requiredCaptures >= capturesSize) {
            if (requiredCaptures == capturesSize) {
                // The wait runs in a new main-thread coroutine, so the code below does not wait
                // for the pending jobs.
                CoroutineScope(Dispatchers.Main)
                    .launch {
                        awaitPendingJobs()
                    }
                eventState.event =
                    eventState.event.copy(
                        captureDuration = eventState.calculateTime(eventState.startCaptureTime),
                    )
                // Status 2 accepts the images, 1 fails with 1005 and 3 fails with 1004; any other
                // value returns without notifying.
                when (sidesState.status) {
                    2 -> {
                        val accepted = resultsView.samples
                        val device = flowState.imageSource
                        val previousDevice = SharedState.currentState.session
                        // The device counts as changed when the class names of the current image
                        // source and the cached session differ, or when no session is cached.
                        val deviceChanged =
                            if (previousDevice != null) {
                                previousDevice.javaClass.name != device.javaClass.name
                            } else {
                                true
                            }
                        val current = SharedState.currentState
                        val now = Date()
                        val time = now.time
                        // The check uses the absolute gap in milliseconds, so a timestamp 10000 ms
                        // old with a 5000 ms timeout counts as expired.
                        val expired = abs(current.timestamp - time) > current.timeoutMillis
                        // The tracked session is kept while the device stays the same and it has not expired
                        val tracked: CachedSession
                        if (!deviceChanged && !expired) {
                            tracked = SharedState.currentState
                            tracked.attempts += 1
                            tracked.timestamp = now.time
                        } else {
                            tracked = CachedSession(device, now.time, UUID.randomUUID().toString())
                        }
                        SharedState.currentState = tracked
                        // If any frame was captured after its timeout, the images are tagged
                        // FAILURE and the tracked session is kept; otherwise they are tagged
                        // SUCCESS and the cache is replaced by an empty CachedSession.
                        val anyInvalid = flowState.frameList.any { !it.captureBeforeTimeout }
                        val success =
                            if (anyInvalid) {
                                flowState.addExifToImages(accepted, CaptureStatus.FAILURE, false)
                            } else {
                                val results = flowState.addExifToImages(accepted, CaptureStatus.SUCCESS, true)
                                SharedState.currentState = CachedSession()
                                results
                            }
                        resultsView.samples = success
                        listener.onResults(success)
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
            // More sides are needed: the timer restarts, the view moves to the next side, and a
            // new start time is registered, which the next onError requires.
            if (capturesSize < requiredCaptures) {
                timer?.startTimer()
                view.nextSide()
                flowState.startTimeMillis = System.currentTimeMillis()
                CoroutineScope(Dispatchers.Main)
                    .launch {
                        awaitPendingJobs()
                    }
            }
            return
        }
        notifyError(FailureReason.UNKNOWN, 1003, "For some reason number of captures is invalid.")
    }

    /**
     * Used only when ESF is enabled for the current side, and a state other than 1 or 2 throws;
     * the event keeps the read with the higher primary score, so 0.4 followed by 0.7 is replaced,
     * but an equal score is not.
     */
    override fun onEsfRead(read: EsfRead) {
        val enabled =
            when (sidesState.state) {
                1 -> sidesState.hasPrimary
                2 -> sidesState.hasSecondary
                else -> throw NoWhenBranchMatchedException()
            }
        if (enabled) {
            if (eventState.event.esfRead != null) {
                val existing = eventState.event.esfRead!!
                if (existing.primaryScore < read.primaryScore) {
                    eventState.event = eventState.event.copy(esfRead = read)
                }
            } else {
                eventState.event = eventState.event.copy(esfRead = read)
            }
            // Adds a region entry for the page; a primary score above 0 marks the side as found,
            // and that drives the ESF rule status in onError.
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

    /**
     * Guards against a preview callback that arrives before onEvent has set the view.
     */
    override fun onStart() {
        if (::view.isInitialized) {
            view.onPreviewReady()
        }
    }

    override fun onResult(result: ResultListener) {
        listener = result
    }

    /**
     * The remote listener's task over the captured documents: complete approves them (uploads the
     * sides and the video, then finishes the session), start captures again, cancel ends the flow
     */
    override fun complete() {
        ioScope.launch { ApproveImagesCoroutine(this@AdjudicationFlow).run() }
    }

    /**
     * start captures again through retry.
     */
    override fun start() = retry()

    /**
     * cancel ends the flow as a stop with code 1200.
     */
    override fun cancel() = onStop()

    /**
     * Generates the video on the default scope; stopTimers cancels this job.
     */
    fun startTracking() {
        trackingJob =
            defaultScope.launch {
                sessionManager.generateVideo()
            }
    }

    // Routes a call id to the matching member
    override fun dispatch(i: Int, vararg objArr: Any?): Any? =
        when (i % (0xebdd660 xor DispatchKey.value())) {
            // The call id is reduced modulo a key-derived value before matching; requiredCaptures
            // returns its count, other matched ids return null, ids with no match return null, and
            // an argument of the wrong type throws ClassCastException.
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
                onStart()
                null
            }

            2804 -> {
                onEsfRead(objArr[0] as EsfRead)
                null
            }

            3239 -> {
                onError(objArr[0] as MscDocumentImage)
                null
            }

            3366 -> {
                onStop()
                null
            }

            3742 -> {
                onFailure(objArr[0] as CodedException2)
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
                onResult(objArr[0] as ResultListener)
                null
            }

            5865 -> {
                onEvent(objArr[0] as CaptureController)
                null
            }

            else -> null
        }
}
