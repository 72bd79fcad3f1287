package com.dramevik.biometricsdkuiextensions.ui.addons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.scene.PulseAnimationSettings

/**
 * Stand-in for the biometric SDK UI's circular pulse view (the SDK's renderer is not in the tree):
 * the pointer's pulse, [PulseAnimationSettings.waves] rings in the settings' colour that grow from
 * the pointer's size by the span it is given and fade between the settings' alphas; the pointer
 * plays it in reverse (shrinking) and stops it when the pointer is reset.
 */
class CircularPulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var settings: PulseAnimationSettings? = null
    private var maxSize = 0f
    private var pathDiff = 0f
    private var fraction = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun applyWaves(settings: PulseAnimationSettings) {
        this.settings = settings
        invalidate()
    }

    /** The pulse's outer size and the span it covers down to its inner size. */
    fun setSizes(maxSize: Float, pathDiff: Float) {
        this.maxSize = maxSize
        this.pathDiff = pathDiff
        invalidate()
    }

    /** Plays the pulse from its outer size down to its inner size, over and over. */
    fun startReverse() {
        stop()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = PULSE_MILLIS
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pulse = settings ?: return
        if (animator == null || pulse.waves <= 0) return
        paint.color = pulse.color
        for (wave in 0 until pulse.waves) {
            val step = (fraction + wave.toFloat() / pulse.waves) % 1f
            paint.alpha = ((pulse.maxAlpha - (pulse.maxAlpha - pulse.minAlpha) * step) * 255).toInt().coerceIn(0, 255)
            val radius = (maxSize - pathDiff + pathDiff * step) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val PULSE_MILLIS = 1200L
    }
}
