/*
 * Draws the face-capture overlay on a ScanScene. It maps a face oval from default-scene
 * coordinates into view pixels using the Scale2D factors, and shows the configured label while
 * reporting progress. It also clears or hides its drawing on start, reset and destroy. The
 * controller builds a new instance whenever the scale changes, so the scene keeps only its scale,
 * view and settings.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.veltazo

import app.graphics.Scale2D
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingModel
import veltazo.VeltaZoConfig
import android.graphics.RectF
import android.view.View
import app.overlay.ImmediateOverlay
import app.overlay.OverlayActions
import app.scene2.ScanScene
import com.dramevik.biometricsdkuiextensions.scene.BaseScene
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval

class VeltaZoCaptureScene(
    scale: Scale2D,
    sceneView: ScanScene,
    val settings: VeltaZoConfig
) : BaseScene(scale, sceneView), VeltaZoCaptureView {

    override fun createLayout(): OverlayActions {
        // The overlay covers the preview view and targets the drawing area.
        return ImmediateOverlay(
            coveringView = sceneView.previewView,
            targetView = sceneView.drawingArea
        )
    }

    override fun setProgress(progress: Float) {
        sceneView.showMessage(settings.faceOverlaySettings.label)
        sceneView.setFingerProgress(progress)
    }

    override fun setOverlay(overlay: FaceOval) {
        // Each edge is the center plus or minus half the size, times the axis scale; for example,
        // centerX 100, width 40 and scale.x 2 give left 160 and right 240.
        sceneView.setBounds(
            RectF(
                (overlay.centerX - overlay.width / 2f) * scale.x,
                (overlay.centerY - overlay.height / 2f) * scale.y,
                (overlay.centerX + overlay.width / 2f) * scale.x,
                (overlay.centerY + overlay.height / 2f) * scale.y
            )
        )
    }

    override fun reset() {
        sceneView.hideFingerPrompt()
    }

    override fun destroy() {
        // A fresh DrawingModel replaces the current one, and the preview is taken out of layout.
        sceneView.drawingArea.drawingModel = DrawingModel()
        sceneView.previewView.visibility = View.GONE
    }

    override fun onStart() {
        sceneView.clearDrawing()
    }
}
