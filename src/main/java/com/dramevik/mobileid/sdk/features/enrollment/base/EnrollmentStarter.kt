package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import app.result.CaptureCounter
import face.LivenessResult
import ui.accessibility.RetryDecisionUseCase

/**
 * The face capture's step of the enrollment (enrollment.di.FaceCaptureSessionFactory builds it with
 * the face capture attempt counter, "KEY_FACE_CAPTURE").
 */
class EnrollmentStarter(
    private val retryDecisionUseCase: RetryDecisionUseCase,
    private val captureCounter: CaptureCounter
) {
    /**
     * A liveness result ends the face capture: its attempts count from zero again and the screen
     * closes with RESULT_OK. No file names where the encrypted payload goes from here.
     */
    suspend fun finishCapture(activity: Activity, payload: LivenessResult.EncryptedPayload) {
        captureCounter.reset()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
