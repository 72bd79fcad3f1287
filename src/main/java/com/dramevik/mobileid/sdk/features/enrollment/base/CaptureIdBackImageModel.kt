/*
 * Drives the screen that captures the back of an ID document. Capture is started through the
 * timer's callbacks, and each outcome updates analytics, navigation and screen state: a timeout,
 * an error code, a result with no barcode, or a result with a barcode. attemptCounter counts
 * timeouts and errors, and dialogCounter counts results with no barcode. Every outcome ends with
 * isLoading set to true. On success the images and barcode are saved on the IO dispatcher first,
 * and only then does the next step run on the main thread.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import analytics.AnalyticsEvents
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.capture4.CaptureCallbacks
import app.capture4.DocumentCaptureFeedback
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity as EnrollmentErrorActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import app.result.CaptureCounter
import app.documentimage.DocumentImageProvider
import app.errors2.ErrorReporter
import event.ProcessEvent
import com.dramevik.mid.error.activity.ErrorInfoActivity
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.log.Logging
import app.accessibility.Navigator
import registration.BackIdImageBundleInitializer
import registration.CaptureAnalytics
import registration.CaptureBackNextStep
import registration.DocumentImagesStore
import registration.FlipDocumentModeCoroutine2
import registration.FlipModeIntentConfigurer
import registration.ImageRestoredCoroutine
import registration.LoadingCallback
import registration.SaveBackImageDataAction
import registration.withSettings
import ui.accessibility.NextAction
import ui.accessibility.RetryDecisionUseCase
import app.sound.CameraSoundPlayer
import java.util.Date

class CaptureIdBackImageModel internal constructor(
    internal val navigator: Navigator,
    internal val dataSource: DocumentImagesStore,
    internal val settings: JsonParser,
    internal val timer: CaptureCallbacks,
    internal val analytics: CaptureAnalytics,
    internal val cameraController: CameraSoundPlayer,
    private val retryPolicy: RetryDecisionUseCase,
    internal val attemptCounter: CaptureCounter,
    internal val dialogCounter: CaptureCounter,
    internal val errorReporter: ErrorReporter
) : ViewModel() {
    internal val log: Logger by Logging.DEFAULT.provider()

    /**
     * setRetryable reads this when the screen is hidden and stores its negation in a FlagState.
     */
    internal var retryable: Boolean = false
    /**
     * Starts as ErrorState and becomes DoneState on a successful capture. Once it is DoneState,
     * setRetryable(true) no longer replaces it.
     */
    internal val state = MutableStateFlow<ScreenState>(ScreenState.ErrorState.INSTANCE)
    val screenState: StateFlow<ScreenState>
        get() = state
    internal val isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean>
        get() = isLoading
    /**
     * This channel has no buffer, so send in onTimeOut suspends until a collector of dialogFlow
     * takes the signal. receiveAsFlow gives each signal to only one collector.
     */
    private val dialogChannel = Channel<Unit>()
    val dialogFlow = dialogChannel.receiveAsFlow()
    /**
     * Taken once when the model is built, so every reported duration is measured from creation,
     * not from the latest attempt.
     */
    internal val startTime: Long = Date().time
    val captureCallback: LoadingCallback = LoadingCallback(this)
    /** The capture feedback that came with an image restored from the screen's intent. */
    var tmpImageWord: DocumentCaptureFeedback? = null

    /** Saves an image handed in by the screen's intent as the back image, then goes on to the next step. */
    suspend fun setRestoredImage(image: ByteArray, feedback: DocumentCaptureFeedback) =
        ImageRestoredCoroutine(this, image, feedback).run()

    /**
     * Starts the back capture (the camera permission is granted): loading is cleared, a result or an error
     * comes back to this model, and [onTimeout] is called when the capture times out.
     */
    suspend fun requestPermissions(onTimeout: () -> Unit) {
        isLoading.value = false
        timer.captureSuspending(::onCaptureImageDocument, ::onCaptureError, onTimeout)
    }

    suspend fun onTimeOut() {
        // only resolves the logger delegate
        log
        // The counter goes up before it is read, so the analytics event and the retry decision
        // both include this timeout.
        attemptCounter.increment()
        val elapsedTime = (Date().time) - startTime
        val attempts = attemptCounter.count
        val event = AnalyticsEvents.AnalyticsEventBuilder(
            analytics.tracker,
            CaptureAnalytics.Event.SCANNED_ID_BACK_FAILURE.value
        ).withDuration(elapsedTime)
            .withSettings(analytics.transactionId)
            .withAttempt(attempts)
        event.addProperty("captureError", "timeout")
        event.build().send()
        // The retry policy gets the updated attempt count and the limit 3. On RESTART, process
        // event 60302 is reported and both counters are cleared, so the next round counts from the
        // start.
        when (retryPolicy.decideRetry(attemptCounter.count, 3)) {
            NextAction.NEXT_TRY -> navigator.navigateWithBundle(
                ErrorLivenessActivity::class.java,
                BackIdImageBundleInitializer(this)
            )
            NextAction.SHOW_DIALOG -> dialogChannel.send(Unit)
            NextAction.RESTART -> {
                errorReporter.report(ProcessEvent(code = 60302))
                attemptCounter.reset()
                dialogCounter.reset()
            }
            else -> Unit
        }
        // This runs after every branch, including after a SHOW_DIALOG send has been received, so
        // capture is paused and loading is shown whatever the decision was.
        timer.pause()
        isLoading.value = true
    }

    /**
     * Records the failure in the same way as a timeout, with the error code as a string. It then
     * goes straight to the error screen without asking the retry policy and without pausing the
     * timer.
     */
    fun onCaptureError(errorCode: Int) {
        log
        attemptCounter.increment()
        val elapsedTime = (Date().time) - startTime
        val attempts = attemptCounter.count
        val event = AnalyticsEvents.AnalyticsEventBuilder(
            analytics.tracker,
            CaptureAnalytics.Event.SCANNED_ID_BACK_FAILURE.value
        ).withDuration(elapsedTime)
            .withSettings(analytics.transactionId)
            .withAttempt(attempts)
        event.addProperty("captureError", errorCode.toString())
        event.build().send()
        navigator.navigateWithBundleAndIntent(
            EnrollmentErrorActivity::class.java,
            intentBlock = errorIntentExtras(errorCode)
        )
        isLoading.value = true
    }

    /**
     * Builds a lambda that the navigator applies to the intent. NEW_TASK with CLEAR_TASK makes the
     * error screen replace the existing task, so Back cannot return to capture.
     */
    private fun errorIntentExtras(errorCode: Int) = { intent: Intent ->
        intent.putExtra(ErrorInfoActivity.errorExtraKey(), errorCode)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    fun onCaptureImageDocument(
        barcodeResults: List<String>,
        images: DocumentImageProvider
    ) {
        log
        // An empty barcode list means the back could not be read. With dialogCounter at 0, the
        // first two such results reopen this activity in flip mode. The third result resets the
        // counter and runs the flip-document coroutine in viewModelScope.
        if (barcodeResults.isEmpty()) {
            log
            dialogCounter.increment()
            if (dialogCounter.count < 3) {
                navigator.navigateWithBundleAndIntent(
                    CaptureIdBackImageActivity::class.java,
                    intentBlock = FlipModeIntentConfigurer(this)
                )
                timer.pause()
                isLoading.value = true
            } else {
                dialogCounter.reset()
                viewModelScope.launch {
                    FlipDocumentModeCoroutine2(this@CaptureIdBackImageModel).invoke(this)
                }
            }
        } else {
            // The attempt counter is not incremented on success, so the reported attempts are the
            // timeouts and errors before it.
            timer.pause()
            val elapsedTime = (Date().time) - startTime
            val attempts = attemptCounter.count
            AnalyticsEvents.AnalyticsEventBuilder(
                analytics.tracker,
                CaptureAnalytics.Event.SCANNED_ID_BACK_SUCCESS.value
            ).withDuration(elapsedTime)
                .withSettings(analytics.transactionId)
                .withAttempt(attempts)
                .build()
                .send()
            isLoading.value = true
            // DoneState is set before the save starts, so setRetryable(true) cannot bring back
            // ErrorState while the images are being stored.
            state.value = ScreenState.DoneState.INSTANCE
            cameraController.playCameraSound()
            viewModelScope.launch(Dispatchers.IO) {
                // first() cannot throw here because the list was checked as non-empty. Only the
                // first barcode is kept.
                val barcode = barcodeResults.first()
                val original = images.getImage()
                val cropped = images.getCroppedImage()
                val feedback = images.getDocumentCaptureFeedback()
                withContext(Dispatchers.IO) {
                    SaveBackImageDataAction(
                        this@CaptureIdBackImageModel,
                        original,
                        cropped,
                        feedback,
                        barcode
                    ).invoke(this)
                }
                // withContext suspends until the save action returns, so the next step runs on the
                // main thread only after the back image data is stored.
                withContext(Dispatchers.Main) {
                    CaptureBackNextStep(this@CaptureIdBackImageModel).runNextStep()
                }
            }
        }
    }

    /**
     * If isVisible is false, the state becomes FlagState(!retryable). If it is true, the state
     * goes back to ErrorState, unless the capture is already in DoneState.
     */
    fun setRetryable(isVisible: Boolean) {
        if (!isVisible) {
            state.value = ScreenState.FlagState(!retryable)
        } else if (screenState.value !is ScreenState.DoneState) {
            state.value = ScreenState.ErrorState.INSTANCE
        }
    }
}
