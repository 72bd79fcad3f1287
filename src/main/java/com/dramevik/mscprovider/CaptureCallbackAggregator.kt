/*
 * Receives callbacks from a document capture engine and forwards them, translated into
 * document-layer types, to the listeners held in `environment`. MRZ text arrives line by line
 * through onProgress, is collected in mrzLines, and on onFinish is parsed into an MrzRecord with a
 * computed age, then cleared. attach must run first: it stores the controller that onReset and
 * onFirstPageScanned use, and it sets the start time from which onStop derives durations. Success
 * and timeout outcomes are logged through saveEvent, which groups repeated failed attempts of one
 * mode.
 */
package com.dramevik.mscprovider

import app.biometric.ui.EventBus
import app.capture5.CaptureController
import app.capture5.CaptureTimer
import app.capture5.Listeners
import app.crop.CroppingPoints
import app.document3.CaptureInstruction
import app.document3.CaptureSource
import app.document3.Captured
import app.document3.DocumentKind
import app.document3.DocumentSex
import app.document3.FailureReason
import app.document3.FailureResult
import app.document3.MrzRecord
import app.document3.Point2
import app.document3.Position
import app.document3.TrackingData
import app.log2.AndroidLogger
import app.usecase.CaptureConfig
import com.dramevik.aamva.AAMVADecoder
import com.dramevik.capture.document.analytics.capture.CaptureLogger
import com.dramevik.capture.document.analytics.capture.CaptureState
import com.dramevik.capture.document.analytics.capture.CaptureStateFeedback
import com.dramevik.capture.document.analytics.event.CaptureEvent
import com.dramevik.capture.document.analytics.event.Event
import com.dramevik.capture.document.analytics.event.EventType
import com.dramevik.capture.document.analytics.event.Result
import com.dramevik.mrz.MrzParser
import com.dramevik.mrz.types.MrzDate
import com.dramevik.mrz.types.MrzSex
import video.VideoRecorder
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CaptureCallbackAggregator(
    private val environment: Listeners,
    config: CaptureConfig,
    decoder: AAMVADecoder,
    timer: CaptureTimer,
    internal val onPhotoTaken: VideoRecorder?
) : CaptureListener {

    /**
     * Set only in attach; onReset or onFirstPageScanned before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var captureController: CaptureController
    private val captureState: CaptureState = CaptureState(config)
    /**
     * Coroutines launched here run on the IO dispatcher, not on the thread that delivers the
     * callback.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Index i holds MRZ line i+1; positions not yet reported hold empty strings until onFinish
     * clears the list.
     */
    private val mrzLines = arrayListOf<String>()

    override fun onStart() {
        AndroidLogger.d(LOGTAG, "onComponentCaptured")
    }

    override fun onFinish() {
        AndroidLogger.d(LOGTAG, "MRZ reading finished")
        // The same newline-joined text is both parsed and passed to captureStateListener, so both
        // see lines in counter order.
        val joinToString = mrzLines.joinToString(separator = "\n")
        val mrz = MrzParser.parse(joinToString)
        // Age in full years between the birth date and today
        val birthDate: MrzDate = mrz.birthDate
        val calendar = Calendar.getInstance()
        // MrzDate holds the month zero-based, as Calendar does, so it goes in as it is stored.
        calendar.set(birthDate.year, birthDate.month, birthDate.day)
        val birthTime = calendar.time
        val now = Date()
        val birthCalendar = Calendar.getInstance()
        birthCalendar.time = birthTime
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = now
        // Year difference first, then one is taken off if this year's birthday has not come yet.
        // For example, born in month 8 of year Y and today in month 3 of year Y+24 gives 24, and
        // the earlier month makes it 23.
        var age = nowCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
        if (nowCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
            nowCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
            nowCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)
        ) {
            age--
        }
        // The kind is always UNKNOWN here. Both dates keep toMrz() output without its first two
        // characters.
        val x = MrzRecord(
            DocumentKind.UNKNOWN,
            mrz.nationality,
            issuer = mrz.issuingCountry,
            documentNumber = mrz.documentNumber,
            givenNames = mrz.firstName,
            surname = mrz.lastName,
            age = age,
            dateOfBirth = mrz.birthDate.toMrz().substring(2),
            expirationDate = mrz.expirationDate.toMrz().substring(2),
            gender = when (mrz.sex) {
                MrzSex.Male -> DocumentSex.MALE
                MrzSex.Female -> DocumentSex.FEMALE
                MrzSex.Unspecified -> DocumentSex.UNSPECIFIED
            }
        )

        environment.captureStateListener.onStateChange(joinToString, x)
        // Without this, a shorter next reading would keep lines left over from this document in
        // positions it never overwrites.
        mrzLines.clear()
    }

    override fun onStop() {
        AndroidLogger.d(LOGTAG, "Timeout")
        // The listener learns of the timeout, with code 1001, before the analytics below are
        // computed, so it is told even if the duration check throws.
        environment.mrzListener.onCapture(
            FailureResult(FailureReason.TIMEOUT, 1001, "Capture did not finish in time. Timeout occurred.")
        )
        val currentTimeMillis = System.currentTimeMillis()
        // Throws when CaptureState reports no duration for this state, and no event is saved then.
        val duration = CaptureState.getDuration(captureState, currentTimeMillis)
            ?: throw IllegalStateException("Cannot finish capture before stating it")
        val documentScanningTime = CaptureState.getDocumentScanningTime(captureState, currentTimeMillis)
        // The failure goes through saveEvent, so a timeout soon after another failure in the same
        // mode counts as the next attempt of that group.
        saveEvent(
            CaptureStateFeedback(
                duration,
                documentScanningTime,
                captureState.mode,
                Result.FAILURE,
                FailureReason.TIMEOUT
            )
        )
    }

    override fun onReset() {
        // Needs attach to have run, since captureController is lateinit.
        captureController.reset()
    }

    override fun onFrame(image: EsfImageInfo) {
    }

    override fun onData(data: ByteArray, format: String) {
        AndroidLogger.d(LOGTAG, "Barcode read: $format")
    }

    override fun onProgress(line: String, counter: Int) {
        AndroidLogger.d(LOGTAG, "Read MRZ line: $line, number: $counter")
        // Line numbers start at 1
        if (counter > mrzLines.size) {
            // Pads gaps so the line lands at its own index. For example, counter 3 on an empty
            // list adds two empty strings, then the line at index 2. A counter of 0 reaches the
            // else branch with index -1 and throws.
            while (mrzLines.size < counter - 1) mrzLines.add("")
            mrzLines.add(counter - 1, line)
        } else {
            // A repeated counter overwrites, so the latest reading of each line wins.
            mrzLines[counter - 1] = line
        }
    }

    override fun onQuality(cropping: CroppingPoints) {
        AndroidLogger.d(
            LOGTAG,
            "Cropping points received: (${cropping.topLeftX},${cropping.topLeftY}):(${cropping.bottomRightX},${cropping.bottomRightY})"
        )
    }

    override fun onState(feedback: FeedbackReason) {
        AndroidLogger.d(LOGTAG, "Internal feedback value: ${feedback.name}")
        // Only states that CaptureStateHelper2 treats as active reach feedbackListener, after
        // FeedbackMapper converts them.
        if (CaptureListener.CaptureStateHelper2.isActiveState(feedback)) {
            environment.feedbackListener.onFeedback(FeedbackMapper.toFeedback(feedback))
        }
    }

    override fun onResult(type: DocumentLocation, topLeft: Point2, topRight: Point2, bottomRight: Point2, bottomLeft: Point2) {
        // Data page, full image and photo locations all report as DOCUMENT. Only MRZ and UNKNOWN
        // keep a distinct source.
        val source = when (type) {
            DocumentLocation.MRZ -> CaptureSource.MRZ
            DocumentLocation.DATAPAGE -> CaptureSource.DOCUMENT
            DocumentLocation.FULL_IMAGE -> CaptureSource.DOCUMENT
            DocumentLocation.PHOTO -> CaptureSource.DOCUMENT
            DocumentLocation.UNKNOWN -> CaptureSource.UNKNOWN
        }
        val trackingData = TrackingData(source, Position(topLeft, topRight, bottomRight, bottomLeft))
        AndroidLogger.d(LOGTAG, "Tracking: $trackingData")
        environment.trackingListener.onDocument(trackingData)
    }

    override fun onError(component: MscDocumentImage) {
        AndroidLogger.d(LOGTAG, "Document image captured")
    }

    override fun attach(controller: CaptureController) {
        AndroidLogger.d(LOGTAG, "Capture ready - start capture")
        captureController = controller
        controller.clearFeedback()
        // This is the start time that CaptureState.getDuration and getDocumentScanningTime measure
        // from in onStop and on capture.
        captureState.captureStartTime = System.currentTimeMillis()
    }

    private fun onFirstPageScanned() {
        AndroidLogger.d(LOGTAG, "First page of document scanned")
        // Cancels the running capture through the controller stored by attach.
        captureController.cancel()
    }
    private fun showFlipFeedback() {
        AndroidLogger.d(LOGTAG, "First page of document scanned")
        environment.feedbackListener.onFeedback(CaptureInstruction.FLIP_DOCUMENT)
    }

    override fun onWarning(frame: EsfFrameInfo) {
    }

    init {
        val  firstPageScanned = ::onFirstPageScanned
        val  flipFeedback = ::showFlipFeedback
        // On capture, this starts the optional recorder, generates video on the IO scope, reports
        // Captured, stamps documentDetectedTime and logs a success event with the same duration
        // check as onStop.
        val onDocumentCaptured = {
            onPhotoTaken?.start()
            scope.launch {
                StartGeneratingVideoCoroutine(this@CaptureCallbackAggregator).invokeSuspend()
            }
            environment.mrzListener.onCapture(Captured)
            captureState.documentDetectedTime = System.currentTimeMillis()
            val result = Result.SUCCESS
            val currentTimeMillis = System.currentTimeMillis()
            val duration = CaptureState.getDuration(captureState, currentTimeMillis)
                ?: throw IllegalStateException("Cannot finish capture before stating it")
            val documentScanningTime = CaptureState.getDocumentScanningTime(captureState, currentTimeMillis)
            val failureReason = when (result) {
                // A success carries no failure reason into the feedback.
                Result.SUCCESS -> null
                Result.FAILURE -> FailureReason.UNKNOWN
            }
            saveEvent(CaptureStateFeedback(duration, documentScanningTime, captureState.mode, result, failureReason))
        }
        // SideTimer is given 5000 ms and onFirstPageScanned, which cancels the controller.
        SideTimer(TimeUnit.SECONDS.toMillis(5), firstPageScanned,)
    }
    companion object {

        private const val LOGTAG = "CallbackAggregator"

        /**
         * Writes one capture event to EventBus and records it in the shared CaptureLogger as the
         * latest event and time.
         */
        private fun saveEvent(feedback: CaptureStateFeedback) {
            AndroidLogger.d(LOGTAG, "Saving event: $feedback")
            val captureLogger = CaptureLogger.getInstance()
            val previousEvent = captureLogger.currentEvent
            // The new event continues the previous attempt group only if the previous event was
            // not a success, had the same mode, and was saved less than timeoutMillis ago. For
            // example, a failed event in the same mode two seconds earlier, with a longer timeout,
            // makes this attempt 2 of that group.
            val isSameFailedAttempt = previousEvent != null &&
                    previousEvent.status != Result.SUCCESS &&
                    previousEvent.mode == feedback.mode &&
                    captureLogger.lastEventTime != null &&
                    (System.currentTimeMillis() - captureLogger.lastEventTime!!) < captureLogger.timeoutMillis
            val captureEvent = if (isSameFailedAttempt) {
                CaptureEvent(feedback, previousEvent!!.attemptGroupId, previousEvent.attemptNumber + 1)
            } else {
                // Any other case opens a new group with a random UUID and attempt number 1.
                CaptureEvent(feedback, UUID.randomUUID().toString(), 1)
            }
            EventBus.log(Event(EventType.CAPTURE, captureEvent))
            // Updating both fields here makes the next call compare against this event.
            captureLogger.currentEvent = captureEvent
            captureLogger.lastEventTime = System.currentTimeMillis()
        }
    }
}
