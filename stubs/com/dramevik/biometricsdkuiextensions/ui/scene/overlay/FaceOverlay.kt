package com.dramevik.biometricsdkuiextensions.ui.scene.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the biometric SDK UI's face overlay (the SDK's renderer is not in the tree): a view
 * that covers the preview in its background colour, leaves an oval hole for the face, and draws the
 * oval's outline with the capture progress as an arc along it (SceneView's veltaZoFaceOverlay).
 */
class FaceOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    // Named apart from View.setBackgroundColor on the JVM: this colour fills only around the hole.
    @get:JvmName("getOverlayColor")
    @set:JvmName("setOverlayColor")
    var backgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }
    val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = STROKE }
    val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = STROKE }
    var currentOval: RectF = DEFAULT_OVAL
    private var progress = 0f
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setFaceHoleOval(oval: RectF) {
        currentOval = oval
        invalidate()
    }

    /** Progress from 0 to 1, drawn clockwise from the oval's top. */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val hole = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addOval(currentOval, Path.Direction.CW)
        }
        backgroundPaint.color = backgroundColor
        canvas.drawPath(hole, backgroundPaint)
        canvas.drawOval(currentOval, outlinePaint)
        canvas.drawArc(currentOval, -90f, 360f * progress, false, arcPaint)
    }

    companion object {
        private const val STROKE = 8f

        /** No hole: the overlay covers the whole preview until the face oval is known. */
        val DEFAULT_OVAL = RectF()
    }
}
