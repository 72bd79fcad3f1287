/*
 * Drives a scan scene through SceneState values and gates posted work on the current state. start
 * and launchCapture run their setup in coroutines on a main-thread scope, and pause can cancel
 * that setup. attachCaptureHandler stores the handler, then suspends until the handler's listener
 * resumes it. updateSurface scales the preview and moves the scene to RUNNING. pause, release and
 * onSceneDetached clear per-session state, and the capture callbacks mark the scene FINISHED.
 */
package com.dramevik.biometricsdkuiextensions.scene

import app.animation.ChoreographerAnimator
import app.graphics.Scale2D
import app.graphics.SceneState
import app.scene2.ScanScene
import app.tilt.settings.SceneBase
import app.tilt.settings.VisibilityTimer
import biometric.data.Rect as Rect2
import capture.CaptureSessionHandler
import capture.callbacks.CaptureCallbacks
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CaptureSceneController(
    open val sceneView: ScanScene,
    open val captureSettings: SceneBase,
) : CaptureCallbacks {
    /**
     * Must be assigned before attachCaptureHandler, startSuspendImpl or pause runs; each of them
     * reads it, and reading it unassigned throws.
     */
    lateinit var captureUi: SceneController
    val trackingHelper = ChoreographerAnimator()
    val faceSizeRange: Pair<Float, Float> get() = sceneView.getSurfaceSize()
    val sceneSizeRange: Pair<Int, Int> get() = sceneView.getSceneSize()
    private var launchJob: Job? = null
    protected var captureHandler: CaptureSessionHandler? = null
        private set
    protected var cachedIndex = NO_INDEX
    internal var state = SceneState.UNREADY
    private val scope = CoroutineScope(Dispatchers.Main)

    internal val frameLoop = VisibilityTimer(ShowNoTappingFeedbackRef(this), HideNoTappingFeedbackRef(this))

    init {
        sceneView.showVehicleRestrictions(captureSettings.sceneSettings)
    }

    open fun onSceneDetached() {
        state = SceneState.UNREADY
        resetState()
        sceneView.reset()
    }

    /**
     * postToScene drops this once the state is RUNNING, so only the first usable surface applies.
     * A zero width or height changes nothing and leaves the state as it was.
     */
    internal fun updateSurface(rect: Rect2, margin: Int) = postToScene {
        if (rect.width != 0 && rect.height != 0) {
            applyPreviewRect(computePreviewRect(rect.width, rect.height, margin))
            showPreview()
            state = SceneState.RUNNING
        }
    }

    abstract fun applyPreviewRect(rect: Scale2D)

    open fun showPreview() {
        sceneView.setVehicleRestrictions(captureSettings.sceneSettings, 0)
    }

    fun setCaptureHandler(handler: CaptureSessionHandler?) {
        captureHandler = handler
    }

    open suspend fun awaitReady() {}
    open suspend fun prepare() {}

    open fun computePreviewRect(
        previewWidth: Int,
        previewHeight: Int,
        margin: Int,
    ): Scale2D {
        // Each axis is the surface size over the preview size plus margin. For example, a surface
        // of (300f, 400f) with a 100x200 preview and margin 50 gives 300/150 = 2.0 and 400/250 =
        // 1.6. A zero denominator gives Infinity or NaN rather than an exception.
        val sizeRange = faceSizeRange
        return Scale2D(
            sizeRange.first / (previewWidth + margin),
            sizeRange.second / (previewHeight + margin)
        )
    }

    // Suspends until the handler reports back through its listener.
    internal suspend fun bindHandler(handler: CaptureSessionHandler) = suspendCoroutine<Unit> { cont ->
        handler.setListener(ResumeCallback(cont))
    }

    /**
     * Here captureUi.onStart runs after the handler binding resumes but before awaitReady. In
     * startSuspendImpl, awaitReady comes first.
     */
    suspend fun attachCaptureHandler(handler: CaptureSessionHandler) {
        captureHandler = handler
        prepare()
        bindHandler(handler)
        captureUi.onStart()
        awaitReady()
        if (captureSettings.sceneSettings.tappingFeedback.enabled) {
            sceneView.setNoTappingListener(NoTapTimeoutAction(this))
        }

        state = SceneState.STARTED_NOT_PREPARED
    }

    open suspend fun startSuspendImpl() {
        awaitReady()
        captureUi.onStart()
        if (captureSettings.sceneSettings.tappingFeedback.enabled) {
            sceneView.setNoTappingListener(NoTapTimeoutAction(this))
        }

        state = SceneState.STARTED_NOT_PREPARED
    }

    fun start(action: () -> Unit) {
        launchJob = scope.launch {
            startSuspendImpl()
            // If pause cancelled launchJob during startSuspendImpl, isActive is false and action
            // is skipped.
            if (isActive) action()
        }
    }

    fun launchCapture(handler: CaptureSessionHandler, action: () -> Unit) {
        // The coroutine body is built from this controller, the handler and action. Its job
        // replaces launchJob so that pause can cancel it.
        launchJob = scope.launch(block = SceneStartCoroutine(this, handler, action))
    }

    fun postToScene(action: () -> Unit) {
        // This accepts the opposite states from runOnPreview: actions run only before the scene
        // reaches RUNNING.
        when (state) {
            SceneState.UNREADY,
            SceneState.STARTED_NOT_PREPARED,
            -> action()
            else -> Unit
        }
    }

    fun runOnPreview(action: () -> Unit) {
        if (state == SceneState.RUNNING) action()
    }

    fun runWhenFinished(action: () -> Unit) {
        if (state == SceneState.RUNNING) action()
    }

    fun pause() {
        // Cancelling first stops a pending start from invoking its action after the pause.
        launchJob?.cancel()
        launchJob = null
        captureHandler?.prepare()
        // State is set before resetState, so pause always destroys captureUi. release and
        // onSceneDetached set UNREADY first and never do.
        state = SceneState.PAUSED
        resetState()
        sceneView.stop()
    }

    open fun release() {
        // A cancelled scope cannot be restarted, so later start or launchCapture calls get
        // coroutines that are cancelled at once.
        scope.cancel()
        state = SceneState.UNREADY
        resetState()
        sceneView.release()
    }

    private fun resetState() {
        when (state) {
            SceneState.UNREADY,
            SceneState.STARTED_NOT_PREPARED,
            -> Unit
            else -> captureUi.destroy()
        }
        // Cleared even when captureUi is not destroyed, so no index survives a reset.
        cachedIndex = NO_INDEX
    }

    /** Ends the scene: nothing more is posted to it and its view stops. */
    open fun finishScene() {
        state = SceneState.FINISHED
        sceneView.finishScene()
    }

    /**
     * The action argument is ignored here and in the other two callbacks. FINISHED blocks
     * postToScene, runOnPreview and runWhenFinished.
     */
    override fun captureTimeout(action: () -> Unit) {
        state = SceneState.FINISHED
    }

    override fun captureFailure(action: () -> Unit) {
        state = SceneState.FINISHED
    }

    override fun captureSuccess(action: () -> Unit) {
        state = SceneState.FINISHED
    }

    companion object {
        const val MAX_PERCENT = 100
        const val NO_INDEX = -1
    }
}
