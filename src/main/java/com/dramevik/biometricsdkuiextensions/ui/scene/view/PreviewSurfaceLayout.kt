/*
 * Resizes the preview surface by previewSize, x scaling width and y scaling height, then marks the
 * scene view as scaled.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.ViewGroup
import app.graphics.Scale2D
import morpho.urt.msc.mscengine.MorphoSurfaceView
import resources.R

/**
 * Resizes the preview surface by the given width and height factors.
 */
class PreviewSurfaceLayout(val sceneView: SceneView, val previewSize: Scale2D) : () -> Unit {

    override fun invoke() {
        // This reads the surface's current size, so each call scales the size left by the previous
        // call.
        val surfaceWidth = (sceneView.findChildView(R.id.previewSurface) as MorphoSurfaceView).width.toFloat()
        // The result is truncated toward zero, so 0.5 × 1081 gives 540.
        val width = (previewSize.x * surfaceWidth).toInt()
        val surfaceHeight = (sceneView.findChildView(R.id.previewSurface) as MorphoSurfaceView).height.toFloat()
        val height = (previewSize.y * surfaceHeight).toInt()
        val layoutParams: ViewGroup.LayoutParams = (sceneView.findChildView(R.id.previewSurface) as MorphoSurfaceView).layoutParams
        layoutParams.width = width
        layoutParams.height = height
        (sceneView.findChildView(R.id.previewSurface) as MorphoSurfaceView).layoutParams = layoutParams
        sceneView.isPreviewSurfaceScaled = true
    }
}
