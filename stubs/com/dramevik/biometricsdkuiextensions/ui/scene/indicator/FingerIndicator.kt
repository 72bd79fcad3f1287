package com.dramevik.biometricsdkuiextensions.ui.scene.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import capture2.CaptureDistanceRange

/**
 * Stand-in for the biometric SDK UI's finger distance indicator (the SDK's renderer is not in the
 * tree): a vertical gauge of the range in progressState, its optimal band marked, with a marker at
 * the current finger distance (SceneView.setDistanceChange).
 */
class FingerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var distance: Float = 0f
    var progressState: CaptureDistanceRange = CaptureDistanceRange(optimalMin = 0f, optimalMax = 1f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Where a value of the range falls on the gauge, 0 at the top to the view's height. */
    private fun toY(value: Float): Float {
        val range = progressState
        val span = range.rangeMax - range.rangeMin
        val fraction = if (span == 0f) 0f else ((value - range.rangeMin) / span).coerceIn(0f, 1f)
        return fraction * height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.GRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.GREEN
        canvas.drawRect(0f, toY(progressState.optimalMin), width.toFloat(), toY(progressState.optimalMax), paint)
        paint.color = Color.WHITE
        val y = toY(distance)
        canvas.drawRect(0f, y - MARKER / 2, width.toFloat(), y + MARKER / 2, paint)
    }

    private companion object {
        const val MARKER = 6f
    }
}
