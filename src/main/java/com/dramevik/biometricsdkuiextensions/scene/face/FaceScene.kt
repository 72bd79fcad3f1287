/*
 * Face-capture scene built on BaseScene. Its layout draws straight onto the scene view's preview
 * and drawing area. Teardown blanks the drawing and hides the preview.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import android.view.View
import com.dramevik.biometricsdkuiextensions.scene.BaseScene
import drawing.ClearOverlay as EmptyDrawing
import app.graphics.Scale2D
import app.overlay.ImmediateOverlay
import app.overlay.OverlayActions as Overlay
import app.scene2.ScanScene

class FaceScene(
    scale: Scale2D,
    sceneView: ScanScene
) : BaseScene(scale, sceneView) {

    override fun createLayout(): Overlay {
        return ImmediateOverlay(
            sceneView.previewView,
            sceneView.drawingArea
        )
    }

    override fun destroy() {
        // Swapping in an empty drawing model removes whatever was last drawn before the preview is
        // hidden.
        sceneView.drawingArea.drawingModel = EmptyDrawing()
        sceneView.previewView.visibility = View.GONE
    }

    override fun onStart() {
        // Nothing to prepare when the face scene starts
    }
}
