/*
 * Drives a passive face capture: after the preview starts it handles vertical tilt, may show a
 * hint for one second, then waits on an optional countdown before it either disables capture
 * (overlay shown) or starts scanning. The countdown is a suspended coroutine resumed by the
 * timer's finish callback. Timeout and failure restart scanning and run the action without
 * feedback, while success waits for the success image first.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.passivecapture

import app.scene.passive.OverlayScene
import app.scene.passive.PassiveSceneSettings
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import kotlinx.coroutines.delay
import app.feedback2.SecondsCountDownTimer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PassiveCaptureSceneController(
    sceneView: SceneView,
    captureSettings: OverlayScene,
) : FaceCaptureSceneController(sceneView, captureSettings) {

    private val captureConfig: PassiveSceneSettings = captureSettings.sceneSettings as PassiveSceneSettings
    private var timer: SecondsCountDownTimer? = null

    private val hintText = "Center your face in camera view"
    private val delayMillis = TimeUnit.SECONDS.toMillis(1)

    override suspend fun onPreviewStarted() {
        handleVerticalTilt()
        if (captureConfig.feedbackSettings.showFeedback) {
            sceneView.showMessage(hintText)
            delay(delayMillis) // preview message
            sceneView.onCaptureComplete()
        }
        // Suspends until the countdown ends, or returns at once if no countdown is set.
        awaitPreview()
        finishVerticalTilt()
        if (captureConfig.overlaySettings.showOverlay)
            sceneView.disableCapture()
        else sceneView.startScan()
    }

    private suspend fun awaitPreview() = suspendCoroutine<Unit> { continuation ->
        val countSettings = captureConfig.countdownSettings

        // Zero or a negative count skips the timer, so the coroutine resumes immediately.
        if (countSettings.countdownSeconds <= 0) continuation.resume(Unit)
        else {
            // Converts the seconds setting to milliseconds for the timer, for example 3 becomes
            // 3000.
            val seconds = TimeUnit.SECONDS.toMillis(countSettings.countdownSeconds.toLong())
            timer = SecondsCountDownTimer(
                seconds,
                onFinishListener = {
                    feedback.reset()
                    continuation.resume(Unit)
                    sceneView.onCaptureComplete()
                },
                onTickListener = { sceneView.showMessage(captureConfig.countdownSettings.countdownText + " $it") }
            )
                .also { it.start() }
        }
    }

    override fun finishScene() {
        // Cancels any running countdown before the base class finishes the scene.
        timer?.cancel()
        super.finishScene()
    }

    override fun captureTimeout(action: () -> Unit) {
        // The base handling runs first, then scanning restarts before the action is run without
        // feedback.
        super.captureTimeout(action)
        sceneView.startScan()
        runWithoutFeedback(action)
    }

    override fun captureFailure(action: () -> Unit) {
        super.captureFailure(action)
        sceneView.startScan()
        runWithoutFeedback(action)
    }

    override fun captureSuccess(action: () -> Unit) {
        super.captureSuccess(action)
        sceneView.startScan()
        sceneSettings.run {
            // For success, the action waits until the success icon has been shown, rather than
            // running at once as on timeout or failure.
            runAfterDelay(resultSettings.successImageResourceId, resultSettings.successImageSolidColor, action)
        }
    }
}
