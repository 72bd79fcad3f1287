package com.dramevik.biometricsdkuiextensions.scene.face

import app.graphics.Scale2D
import app.graphics.SceneState
import app.feedback.FeedbackProvider
import app.feedback2.FeedbackDispatcher
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.tilt.settings.SceneBase
import biometric.data.FaceRegions
import feedback.FeedbackListener
import com.dramevik.biometricsdkuiextensions.scene.CaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

/**
 * The face capture scenes' controller base (passive capture, VeltaZo, join the points): the scene
 * controller on the SDK UI's SceneView, with the face scene's own steps. A subclass's
 * onPreviewStarted runs once the capture handler has reported back (awaitReady); finishScene ends
 * the scene.
 */
abstract class FaceCaptureSceneController(
    sceneView: SceneView,
    captureSettings: SceneBase,
) : CaptureSceneController(sceneView, captureSettings) {

    // The base's view, as the SceneView it was given (no field of its own: the base's init reads it).
    override val sceneView: SceneView
        get() = super.sceneView as SceneView

    /** A scene whose UI is not scaled to the preview (passive capture) keeps it as it is. */
    override fun applyPreviewRect(rect: Scale2D) {}

    /** Runs when the preview is up, before the capture starts; a scene with nothing to show does nothing. */
    open suspend fun onPreviewStarted() {}

    override suspend fun awaitReady() {
        onPreviewStarted()
    }

    /** Receives the scene's feedback as it is announced (accessibility); null when nobody listens. */
    var stateListener: FeedbackListener? = null

    /** Receives the faces the engine tracks; null when nobody listens. */
    internal var faceListener: FaceListener? = null

    fun onFacesDetected(list: List<FaceRegions>) {
        faceListener?.onFacesDetected(list)
    }

    /** The feedback code the scene's UI is built with; join the points gives its own. */
    open fun currentFeedbackCode(): Int = 0

    /** The face feedback messages, shown on the scene view one at a time and hidden when reset. */
    val feedback = FeedbackDispatcher<String>(sceneView::showMessage, sceneView::onCaptureComplete)

    // Whether the last step run through withCatching failed.
    private var stepFailed = false

    /** Runs a step of the scene's UI; a failure (a view gone, a target not laid out) is kept, not thrown. */
    fun withCatching(block: () -> Unit) {
        stepFailed = runCatching(block).isFailure
    }

    /** Runs the block in place of the last withCatching step when that step failed. */
    fun fallBackOn(block: () -> Unit) {
        if (stepFailed) block()
    }

    /** The scene's settings, with the feedback and result settings every face scene's settings hold. */
    val sceneSettings: FeedbackProvider
        get() = captureSettings.sceneSettings as FeedbackProvider

    /** Shows the result icon in its colour; the action runs once the icon has faded in. */
    fun runAfterDelay(@DrawableRes icon: Int, @ColorInt color: Int, action: () -> Unit) =
        sceneView.showDialog(icon, color, action)

    /** Ends the feedback shown, then runs the outcome's action. */
    fun runWithoutFeedback(action: () -> Unit) {
        feedback.reset()
        action()
    }

    /** Shows the device position feedback while the person gets ready (the scene view's tilt layout). */
    fun handleVerticalTilt() = sceneView.onPause()

    /** Hides the device position feedback once the capture is about to start. */
    fun finishVerticalTilt() = sceneView.showRetry()

    /** Ends the scene: nothing more is posted to it and its view stops. */
    override fun finishScene() {
        state = SceneState.FINISHED
        sceneView.finishScene()
    }

    // The capture UI manager reports an outcome with nothing to run after it.
    fun captureFailure() = captureFailure {}

    fun captureSuccess() = captureSuccess {}

    fun captureTimeout() = captureTimeout {}
}
