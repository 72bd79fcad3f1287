/*
 * Drives the ID front capture screen. Each capture result, timeout or error code sends a
 * front-capture analytics event carrying the time since the model was built, the attempt count and
 * the transaction id; failure paths then pause the camera and set the loading flag. A good capture
 * marks the screen done, plays the camera sound, saves the images and feedback on an IO coroutine,
 * and only then continues on the main thread. A failure reopens this screen, opens an error
 * screen, emits a dialog event through eventFlow, or resets the counters, depending on the retry
 * decision and the two counters.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import analytics.AnalyticsEvents
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.capture4.CaptureCallbacks
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity as EnrollmentErrorActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import app.result.CaptureCounter
import app.documentimage.DocumentImageProvider
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import app.errors2.ErrorReporter
import com.dramevik.mid.error.activity.ErrorInfoActivity
import event.ProcessEvent
import java.util.Date
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.logging.LoggerProvider
import app.accessibility.IntentNavigator as DefaultNavigator
import app.accessibility.Navigator
import registration.BooleanObserver
import registration.CaptureAnalytics
import registration.DocumentImagesStore
import registration.FlipDocumentModeCoroutine
import registration.FrontIdBundleInitializer
import registration.NextStepContinuation
import registration.SaveFrontDataSuspend
import registration.SetFlipExtras
import registration.TransactionIdAdder
import ui.accessibility.NextAction
import ui.accessibility.RetryDecisionUseCase
import app.sound.CameraSoundPlayer

/**
 * View model of the ID front capture screen.
 */
class CaptureIdFrontModel internal constructor(
    navigator: DefaultNavigator,
    internal val sessionStore: EnrollmentNavigator,
    internal val configStore: IpvEngine,
    internal val captureSource: DocumentImagesStore,
    internal val cameraController: JsonParser,
    internal val cameraSession: CaptureCallbacks,
    internal val metricsTracker: CaptureAnalytics,
    internal val nextStepHandler: CameraSoundPlayer,
    private val retryPolicy: RetryDecisionUseCase,
    internal val attemptCounter: CaptureCounter,
    internal val restartCounter: CaptureCounter,
    internal val errorHandler: ErrorReporter,
) : ViewModel() {
    internal val navigator: Navigator = navigator

    val log: Logger by LoggerProvider.logger()

    /**
     * Starts as ErrorState. setLoading switches between ErrorState and ReadyState, and a
     * successful capture sets DoneState.
     */
    internal val uiState = MutableStateFlow<ScreenState>(ScreenState.ErrorState.INSTANCE)
    /**
     * This is the same MutableStateFlow object as uiState, so a write through either name reaches
     * every observer.
     */
    val observedUiState = uiState
    internal val isLoading = MutableStateFlow(false)
    val isLoadingView = isLoading
    /**
     * Rendezvous channel with no buffer: the send in onTimeOut suspends until a collector of
     * eventFlow takes the value, and each value goes to a single collector.
     */
    private val eventChannel = Channel<Unit>()
    val eventFlow: Flow<Unit> = eventChannel.receiveAsFlow()
    /**
     * Read once at construction, so every reported duration is the milliseconds since the model
     * was created, not since the latest attempt.
     */
    internal val startTime = Date().time
    val timeoutTask = BooleanObserver(this)
    var enabled = false
    /**
     * The attempt counter is incremented before both the event and the retry decision, so both see
     * the same updated count.
     */
    suspend fun onTimeOut() {
        attemptCounter.increment()
        val durationScanningBack = Date().time - startTime
        val attempt = attemptCounter.count
        val currentTransactionId = metricsTracker.transactionId
        TransactionIdAdder.addTransactionId(
            AnalyticsEvents.AnalyticsEventBuilder(
                metricsTracker
                    .tracker, CaptureAnalytics.FrontEvent.SCANNED_ID_FRONT_FAILURE.value

            ).duration(durationScanningBack),
            currentTransactionId
        )
            .withAttempt(attempt)
            .also { it.addProperty("captureError", "timeout") }
            .build().send()

        // The current count and the limit 3 go to the retry policy. The returned action alone
        // picks the path, and any other action falls through to the pause below.
        when (retryPolicy.decideRetry(attemptCounter.count, 3)) {
            NextAction.NEXT_TRY -> {
                navigator.navigateWithBundle(
                    ErrorLivenessActivity::class.java,
                    FrontIdBundleInitializer(this)
                )
            }

            NextAction.SHOW_DIALOG -> eventChannel.send(Unit)
            NextAction.RESTART -> {
                // Reports the process event, then resets both counters so later decisions count
                // from a fresh start.
                errorHandler.report(ProcessEvent(60302))
                attemptCounter.reset()
                restartCounter.reset()
            }

            else -> Unit
        }
        // Runs after every branch. In the dialog case it waits until the send above has been
        // received.
        cameraSession.pause()
        isLoading.value = true
    }

    /**
     * Logs like onTimeOut, with the error code as the captureError text, but it never asks the
     * retry policy. It always opens the enrollment error screen.
     */
    fun showError(errorCode: Int) {
        val errorCodeString = errorCode.toString()
        attemptCounter.increment()
        val durationScanningBack = Date().time - startTime
        val attempt = attemptCounter.count
        val currentTransactionId = metricsTracker.transactionId
        TransactionIdAdder.addTransactionId(
            AnalyticsEvents.AnalyticsEventBuilder(
                metricsTracker
                    .tracker, CaptureAnalytics.FrontEvent.SCANNED_ID_FRONT_FAILURE.value

            ).duration(durationScanningBack),
            currentTransactionId
        )
            .withAttempt(attempt)
            .also { it.addProperty("captureError", errorCodeString) }
            .build().send()
        navigator.navigateWithBundleAndIntent(EnrollmentErrorActivity::class.java, intentBlock = ErrorIntentInitializer(errorCode))
        cameraSession.pause()
        isLoading.value = true
    }

    fun onCaptureImageDocument(flashStatus: List<String>, captureResult: DocumentImageProvider) {
        // An empty flashStatus counts as a restart. While the incremented restart count stays
        // below 3, the screen is reopened with flip extras. Once it reaches 3, the counter is
        // reset and flip-document mode is launched instead.
        if (flashStatus.isEmpty()) {
            restartCounter.increment()
            if (restartCounter.count < 3) {
                cameraSession.pause()
                isLoading.value = true
                navigator.navigateWithBundleAndIntent(CaptureIdFrontActivity::class.java,
                    intentBlock = SetFlipExtras(this))
            } else {
                restartCounter.reset()
                viewModelScope.launch(block = FlipDocumentModeCoroutine(this, null))
            }
        } else {
            cameraSession.pause()
            val durationScanningBack = Date().time - startTime
            // The attempt counter is read but not incremented, so a success reports the attempts
            // that came before it.
            val attempt = attemptCounter.count
            val currentTransactionId = metricsTracker.transactionId
            TransactionIdAdder.addTransactionId(
                AnalyticsEvents.AnalyticsEventBuilder(
                    metricsTracker
                        .tracker, CaptureAnalytics.FrontEvent.SCANNED_ID_FRONT_SUCCESS.value

                ).duration(durationScanningBack),
                currentTransactionId
            )
                .withAttempt(attempt)
                .build().send()
            isLoading.value = true
            // DoneState is set before the save starts, so a later setLoading(true) cannot replace
            // it while saving runs.
            uiState.value = ScreenState.DoneState.INSTANCE
            nextStepHandler.playCameraSound()
            viewModelScope
                .launch(Dispatchers.IO) {
                    val bytesOriginal = captureResult.getImage()
                    val bytesCropped = captureResult.getCroppedImage()
                    val scanningFeedback = captureResult.getDocumentCaptureFeedback()
                    // The save runs to completion before the next-step continuation is started on
                    // the main thread, so the next step always follows stored data.
                    withContext(
                        Dispatchers.IO,
                        SaveFrontDataSuspend(
                            this@CaptureIdFrontModel,
                            bytesOriginal,
                            bytesCropped,
                            scanningFeedback,
                            null
                        )
                    )
                    withContext(Dispatchers.Main, NextStepContinuation(this@CaptureIdFrontModel, null))
                }
        }
    }

    /** The error screen's intent: the code as an Int extra. */
    class ErrorIntentInitializer(private val errorCode: Int) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra(
                ErrorInfoActivity.errorExtraKey(), errorCode
            )
            // Assigning flags replaces any flags set earlier. NEW_TASK with CLEAR_TASK starts the
            // error screen in a fresh task, and the existing activities of that task are finished.
            intent.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        }
    }

    fun setLoading(enabled: Boolean) {
        if (enabled) {
            // Keeps a finished capture from being shown as ErrorState again. setLoading(false)
            // still sets ReadyState, even after DoneState.
            if (observedUiState.value == ScreenState.DoneState.INSTANCE) return
            uiState.value = ScreenState.ErrorState.INSTANCE
        } else {
            uiState.value = ScreenState.ReadyState.INSTANCE
        }
    }

}
