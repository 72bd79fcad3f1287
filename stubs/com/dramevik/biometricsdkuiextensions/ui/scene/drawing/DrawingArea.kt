package com.dramevik.biometricsdkuiextensions.ui.scene.drawing

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the biometric SDK UI's drawing area (the SDK's renderer is not in the tree): the
 * frame over the camera preview that holds the capture scene's target views (SceneView adds and
 * removes them, and reads its size as the scene's size), and draws its drawing model over them.
 */
open class DrawingArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var drawingModel: DrawingModel = DrawingModel()
        set(value) {
            field = value
            invalidate()
        }

    /** Draws the overlay in place of what was drawn before (a group carries all its lines). */
    fun addOverlay(overlay: DrawingModel) {
        drawingModel = overlay
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawingModel.draw(canvas)
    }
}
