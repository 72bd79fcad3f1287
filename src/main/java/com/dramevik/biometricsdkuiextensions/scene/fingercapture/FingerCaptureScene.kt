/*
 * Drives the finger capture screen: it owns a FingerOverlayScene as captureUi, rebuilding it for
 * each new preview scale, and turns capture handler callbacks into scene view updates. awaitReady
 * starts the feedback debouncer and an optional progress timer, which finishScene later cancels
 * and clears. In showFingers, capture rects are rotated into preview space before the overlay
 * draws them. Distance hints reach the screen through the debouncer, which calls setInstruction
 * and hideOverlay.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import app.feedback2.FeedbackDispatcher
import app.feedback2.ProgressCountDownTimer
import app.finger.settings.FingerSceneSettings
import app.finger.settings.SceneSettingsPanel
import app.graphics.Scale2D
import app.scene2.ScanScene
import biometric.data.CaptureFrame
import biometric.data.Rect as Rect2
import capture.FingerCaptureHandler as IFingerCaptureHandler
import capture.distance.FingerDistanceState as DistanceState
import com.dramevik.biometricsdkuiextensions.scene.CaptureSceneController
import java.util.concurrent.TimeUnit

internal class FingerCaptureScene(sceneView: ScanScene, captureSettings: SceneSettingsPanel) :
    CaptureSceneController(sceneView, captureSettings), FingerCaptureView {

	private var fingerTimer: ProgressCountDownTimer? = null

	/**
	 * The cast throws ClassCastException at construction if the panel holds any other settings
	 * type.
	 */
	private val settings = captureSettings.sceneSettings as FingerSceneSettings

	init {
		captureUi = FingerOverlayScene(Scale2D(1f, 1f), sceneView, settings)
	}

	companion object {
		/**
		 * Converts x/y/width/height into left/top/right/bottom, e.g. x 10 and width 20 give left
		 * 10 and right 30.
		 */
		private fun Rect2.toRect(): Rect {
			return Rect(x, y, x + width, y + height)
		}
	}

	private val feedbackDebouncer: FeedbackDispatcher<String> = FeedbackDispatcher(
		sceneView::setInstruction,
		sceneView::hideOverlay,
		timeOfShowingFeedback = 500)

	override suspend fun awaitReady() {
		if (settings.fingerFeedbackSettings.showFeedback) {
			feedbackDebouncer.startConsuming()
		} else {
			sceneView.onCaptureComplete()
		}
		// The duration is in seconds. It is the handler's own timeout when the handler is a finger
		// capture handler, otherwise the configured duration, and null when the bar is hidden.
		val progressBarDuration = if (settings.progressBarSettings.show) {
			when (val h = captureHandler) {
				is IFingerCaptureHandler -> h.delegate.timeout
				else -> settings.progressBarSettings.duration
			}
		} else {
			null
		}
		// A null, zero or negative duration skips the timer and enables capture at once; e.g. 10
		// becomes 10000 ms for both the timer and the bar maximum.
		if (progressBarDuration != null && progressBarDuration > 0) {
			val progressMs = TimeUnit.SECONDS.toMillis(progressBarDuration)
			fingerTimer = ProgressCountDownTimer(progressMs, ProgressBarUpdateFunction(sceneView))
			sceneView.setFingerProgressBarMax(progressMs)
			fingerTimer?.start()
		} else {
			// no progress bar
			sceneView.enableCapture()
		}
	}

	override fun applyPreviewRect(newPreviewRect: Scale2D) {
		captureUi = FingerOverlayScene(newPreviewRect, sceneView, settings)
	}

	override fun finishScene() {
		super.finishScene()
		fingerTimer?.cancel()
		// Clearing the field lets a later awaitReady create a fresh timer.
		fingerTimer = null
	}

	override fun computePreviewRect(previewWidth: Int, previewHeight: Int, margin: Int): Scale2D {
		val (min, max) = faceSizeRange
		val preferredSize = min.toFloat()
		// The x factor divides the lower bound of faceSizeRange by the preview height and the y
		// factor divides the upper bound by the preview width, each multiplied by the configured
		// preview scale.
		val x = previewHeight.let { (preferredSize / it) * settings.previewScale.x }
		val y = previewWidth.let { (max.toFloat() / it) * settings.previewScale.y }
		return Scale2D(x, y)
	}

	override fun showFingers(list: List<CaptureFrame>) {
		// Only the first frame's preview rect updates the surface; an empty list skips this but
		// still passes an empty box list to the overlay.
		if (list.isNotEmpty()) {
			val previewRect = list.first().previewRect
			updateSurface(previewRect, 0)
		}
		runWhenFinished {
			val items = list.map { frame ->
				val previewRect = frame.previewRect.toRect()
				val rect2 = frame.captureRect.toRect()
				val rect = RectF(rect2)
				val captureRotation = frame.orientation
				val matrix = Matrix()
				// rotate the capture rect by 90 degrees and move it back into the preview area
				matrix.setRotate(90f)
				matrix.postTranslate(previewRect.height().toFloat(), 0f)
				matrix.mapRect(rect)
				Pair(
					rect, captureRotation
				)
			}
			(captureUi as FingerCaptureOverlayView).setBoundingBoxes(items.toList())
		}
	}

	override fun setProgress(distance: Float) {
		runWhenFinished {
			sceneView.setDistanceChange(distance)
		}
	}

	override fun captureTimeout(callback: () -> Unit) {
		super.captureTimeout(callback)
		// The callback runs directly after the base handling, not deferred through
		// runWhenFinished.
		callback.invoke()
	}

	override fun captureFailure(callback: () -> Unit) {
		super.captureFailure(callback)
		callback.invoke()
	}

	override fun captureSuccess(callback: () -> Unit) {
		super.captureSuccess(callback)
		callback.invoke()
	}

	override fun showHint(state: DistanceState) {
		runWhenFinished {
			if (settings.fingerFeedbackSettings.showFeedback) {
				when (state) {
					// An optimal distance clears the feedback, and any other state is mapped to a
					// message through the settings.
					DistanceState.OPTIMAL -> feedbackDebouncer.clearFeedback()
					else -> {
						val message = settings.fingerFeedbackSettings.feedbackStringMapping(state)
						// do not show blank messages
						if (message.isNotBlank()) {
							feedbackDebouncer.addFeedback(message)
						}
					}
				}
			}
		}
	}
}
