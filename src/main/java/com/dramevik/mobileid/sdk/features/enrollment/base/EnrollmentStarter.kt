package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import android.os.Bundle
import app.result.CaptureCounter
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState.EnrollmentSession
import face.LivenessResult
import ui.accessibility.NextAction
import ui.accessibility.RetryDecisionUseCase

/**
 * The face capture's step of the enrollment (enrollment.di.FaceCaptureSessionFactory builds it with
 * the face capture attempt counter, "KEY_FACE_CAPTURE").
 */
class EnrollmentStarter(
    private val retryDecisionUseCase: RetryDecisionUseCase,
    private val captureCounter: CaptureCounter
) {
    /** The number of face captures tried before the enrollment starts again (as the document captures' limit). */
    fun configuration(): Int = MAX_FACE_CAPTURE_ATTEMPTS

    /**
     * A failed face capture counts as an attempt, and the retry decision picks the error step that [showError]
     * offers (ErrorLivenessActivity's face contents): a timeout's own step, the first failure's tips, a repeated
     * failure's liveness tips, the extra try of the accessibility dialog. Once the tries are spent the count starts
     * again, the capture has finished with errors ([onFinishedWithErrors]) and the enrollment restarts.
     */
    fun handleCaptureError(
        activity: Activity,
        extras: Bundle?,
        showError: (EnrollmentSession) -> Unit,
        onFinishedWithErrors: () -> Unit,
        isTimeout: () -> Boolean,
    ) {
        captureCounter.increment()
        val session = when (retryDecisionUseCase.decideRetry(captureCounter.count, configuration())) {
            NextAction.NEXT_TRY -> when {
                isTimeout() -> EnrollmentSession.TIMEOUT
                captureCounter.count == 1 -> EnrollmentSession.FACE
                else -> EnrollmentSession.FACE_RETRY
            }
            NextAction.SHOW_DIALOG -> EnrollmentSession.ADDITIONAL_TRY
            NextAction.RESTART -> {
                captureCounter.reset()
                onFinishedWithErrors()
                EnrollmentSession.RESTART
            }
        }
        showError(session)
    }

    /**
     * A liveness result ends the face capture: its attempts count from zero again and the screen
     * closes with RESULT_OK. No file names where the encrypted payload goes from here.
     */
    suspend fun finishCapture(activity: Activity, payload: LivenessResult.EncryptedPayload) {
        captureCounter.reset()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private companion object {
        const val MAX_FACE_CAPTURE_ATTEMPTS = 3
    }
}
