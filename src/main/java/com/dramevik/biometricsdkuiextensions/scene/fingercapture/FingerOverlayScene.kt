/*
 * Draws finger bounding boxes over the camera preview, using one stroke Paint built from the
 * rectangle settings and offsets captured at construction for every box. setBoundingBoxes scales
 * each rect by the scene scale, shifts it by those offsets and installs a BoundingBoxDrawingModel.
 * destroy swaps in an empty model and hides the preview view.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.drawing.BoundingBoxDrawingModel
import app.drawing.BoundingBoxItem
import app.drawing.EmptyDrawingModel
import app.drawing.ItemOffset
import app.finger.settings.FingerSceneSettings
import app.graphics.Scale2D
import app.overlay.ImmediateOverlay
import app.overlay.OverlayActions
import app.scene2.ScanScene
import com.dramevik.biometricsdkuiextensions.scene.BaseScene

internal class FingerOverlayScene(scale: Scale2D, sceneView: ScanScene, val settings: FingerSceneSettings) :
	BaseScene(scale, sceneView), FingerCaptureOverlayView {

	private val paint = settings.rectangleSettings.run {
		Paint().apply {
			color = this@run.color
			style = strokeStyle
			strokeWidth = this@run.strokeWidth
		}
	}

	// offsets are taken once when the scene is created
	private val initialOffsetY = offsetY
	private val initialOffsetX = offsetX

	companion object {
		private val strokeStyle: Paint.Style =
			Paint.Style.STROKE
	}

	override fun createLayout(): OverlayActions = ImmediateOverlay(sceneView.previewView, sceneView.drawingArea)

	override fun destroy() {
		sceneView.drawingArea.drawingModel = EmptyDrawingModel()
		sceneView.previewView.visibility = View.GONE
	}

	override fun onStart() {
	}

	override fun setBoundingBoxes(list: List<Pair<RectF, Int>>) {
		// scale into canvas size and then add the preview offset
		val items = list.map {
			val rect = it.first
			// E.g. scale.x 2 and offsetX 15 turn left 330 into 675 and right 430 into 875.
			val scaledRect = RectF(
				rect.left * scale.x + initialOffsetX, rect.top * scale.y + initialOffsetY,
				rect.right * scale.x + initialOffsetX, rect.bottom * scale.y + initialOffsetY,
			)

			val rectanglePaint = paint
			val captureRectOrientation = it.second
			// On each axis whose preview scale is not 1, the offset is how far the box centre
			// moved, otherwise 0; with the numbers above, the centre moves from 380 to 775, giving
			// 395.
			val offset = ItemOffset(
				x = if (settings.previewScale.x != 1f) scaledRect.centerX() - rect.centerX() else 0f,
				y = if (settings.previewScale.y != 1f) scaledRect.centerY() - rect.centerY() else 0f,
			)
			BoundingBoxItem(
				scaledRect, rectanglePaint, captureRectOrientation, offset
			)
		}
		// Replacing the model on each call drops the boxes from the previous frame.
		sceneView.drawingArea.drawingModel = BoundingBoxDrawingModel(items, settings.rectangleSettings.cornerRadius)
	}
}
