/*
 * Receives capture callbacks and passes each one to the UI manager and to the matching listener in
 * the listener bundle, and sends camera frames to the video recorder. Two values arrive through
 * callbacks: onFailure stores the error listener that onTimeout and onResult use, and
 * onStateChanged stores the stability tracker that onTracking and onPrepared use. Both must arrive
 * before those calls, or the !! throws. onTracking starts rotation collection and launches a face
 * movement check, and onPrepared stops both. Face image results go to the remote result listener
 * wrapped in Success, and errors go there wrapped in Failure.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.FaceImage
import com.dramevik.capture.face.api.model.FaceTrackingInfo
import com.dramevik.capture.face.api.model.Liveness
import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo
import com.dramevik.capture.face.api.remote.model.Failure
import com.dramevik.capture.face.api.remote.model.OvalOverlay
import com.dramevik.capture.face.api.remote.model.StepInfo
import com.dramevik.capture.face.api.remote.model.Success
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import morpho.urt.msc.models.RTImage
import video.VideoRecorder

internal class BleSessionHandler(
    private val analyticsRouter: DeviceMovementDetector,
    internal val uiManager: FaceCaptureUiManager,
    internal val listenerBundle: ListenerBundle,
    private val videoRecorder: VideoRecorder
) : CaptureListener {
    /**
     * Set only by onFailure. onTimeout and onResult dereference it with !!, so onFailure must run
     * first.
     */
    private var livenessHandler: ErrorListener? = null
    /**
     * Set by onStateChanged. Its stable flag is true while a movement check launched by onTracking
     * has not yet been cancelled.
     */
    internal var tracker: StabilityTracker? = null
    override fun onPrepared() {
        val stabilityTracker = tracker!!
        // Cancelling the context's job stops the check that onTracking launched. Clearing stable
        // lets a later onTracking launch another check.
        if (stabilityTracker.stable) {
            stabilityTracker.stable = false
            stabilityTracker.defaultScope.coroutineContext.cancel()
        }
        // Teardown runs only while started is set, so a second onPrepared in a row does nothing
        // here.
        if (analyticsRouter.started) {
            analyticsRouter.started = false
            // Stop listening to the rotation sensor and release its channel
            val rotationSource = analyticsRouter.provider
            // If started is set but the source is IDLE, the channel was never created, and this
            // throws instead of skipping.
            if (rotationSource.state == RotationSensorState.IDLE) {
                throw IllegalStateException("rotationChannel was not created")
            }
            rotationSource.sensorManager.unregisterListener(rotationSource.sensorListener)
            // The channel is cancelled, then closed, then the source returns to IDLE, the state it
            // was constructed in.
            rotationSource.eventChannel!!.cancel()
            rotationSource.eventChannel!!.close()
            rotationSource.state = RotationSensorState.IDLE
        }
    }
    override fun onTimeout() {
        uiManager.onTimeout()
        // The UI is told first, so if no listener was stored the !! throws after the UI has
        // already shown the timeout.
        livenessHandler!!.onCancel()
    }
    override fun onCaptureStarted() {
        val feedback = CaptureFeedback.FACE_INFO_NOT_MOVING
        uiManager.updateFeedback(feedback)
        listenerBundle.captureFeedbackListener.onFeedback(feedback)
    }
    override fun onPrepareTimeout() {
        uiManager.veltaZoPreparationFinished()
        listenerBundle.remote.progressListener.onPreparationFinished()
    }
    override fun onProgress(progress: Int) {
        uiManager.updateNumberTargets(progress)
        listenerBundle.livenessActiveListener.onNumberTargets(progress)
    }
    override fun onCompleted() {
        uiManager.onError()
    }
    override fun onCancelled() {
        uiManager.veltaZoPreparationStarted()
        listenerBundle.remote.progressListener.onPreparationStarted()
    }
    override fun onResult(result: Image) {
        // A controller result without metadata is reported as an error
        if (livenessHandler is FaceCaptureController && result.metadata == null) {
            // Returning here skips uiManager.onSuccess, so the UI never shows success for a result
            // without metadata.
            livenessHandler!!.onError(ErrorMapper.toErrorFromFailure(ErrorCodes.missingMetadataError))
            return
        }
        uiManager.onSuccess()
        livenessHandler!!.onResult(result)
    }
    override fun onError(error: Error) {
        // Errors reach only the remote result listener, and the UI manager is not updated here.
        listenerBundle.remote.resultListener.onFinish(Failure(error))
    }
    override fun onImage(image: RTImage) {
        // Every RTImage frame is handed to the recorder, with no filtering.
        videoRecorder.addFrame(image)
    }
    override fun onAnalytics(data: ByteArray) {}
    override fun onPointer(event: PointerInfo) {
        uiManager.updatePointer(event)
        listenerBundle.livenessActiveListener.onPointerUpdate(event)
    }
    override fun onStep(stepInfo: StepInfo) {
        listenerBundle.remote.stepInfoListener.stepInfo(stepInfo)
    }
    override fun onFaceImage(faceImage: FaceImage) {
        // Uses the same remote result listener that onError feeds with Failure.
        listenerBundle.remote.resultListener.onFinish(Success(faceImage))
    }
    override fun onOval(overlay: OvalOverlay) {
        uiManager.updateOverlay(overlay)
        listenerBundle.remote.progressListener.overlayUpdated(overlay)
    }
    override fun onFeedback(feedback: CaptureFeedback) {
        uiManager.updateFeedback(feedback)
        listenerBundle.captureFeedbackListener.onFeedback(feedback)
    }
    override fun onStateChanged(state: StabilityTracker) {
        // Replaces any earlier tracker without cancelling its scope. Later onTracking and
        // onPrepared calls act on the new tracker.
        tracker = state
    }
    override fun onTracking(info: FaceTrackingInfo) {
        // A new FeedbackCallback wrapping this handler is built on every tracking update and
        // passed to the detector.
        val listener = FeedbackCallback(this)
        // The started flag makes rotation collection start once per run. onPrepared clears it
        // again.
        analyticsRouter.start(listener)
        val stabilityTracker = tracker!!
        // The flag limits launches to one per clear. For example, ten tracking updates before the
        // next onPrepared launch one coroutine.
        if (!stabilityTracker.stable) {
            stabilityTracker.stable = true
            stabilityTracker.defaultScope.launch {
                FaceMovementCheckCoroutine(stabilityTracker).run()
            }
        }
        uiManager.updateFaceTrackingInfo(info)
        listenerBundle.faceTrackingInfoListener.faceTrackingInfo(info)
    }
    override fun onFailure(listener: ErrorListener) {
        // A later call replaces the stored listener, and onTimeout and onResult then use the new
        // one.
        livenessHandler = listener
    }
    override fun onQuality(quality: Float) {
        uiManager.updateProgress(quality)
        listenerBundle.remote.progressListener.progressUpdated(quality)
    }
    override fun onLiveness(liveness: Liveness) {
        listenerBundle.remote.livenessListener.captureLiveness(liveness)
    }
    override fun onTarget(info: TargetInfo) {
        uiManager.updateTarget(info)
        listenerBundle.livenessActiveListener.onTargetUpdate(info)
    }
    /** No call key is routed through this handler. */
    override fun dispatch(flags: Int, vararg extras: Any?): Any? = null
}
