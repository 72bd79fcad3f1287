/*
 * A touch-driven signature pad that draws strokes into an offscreen bitmap through a Canvas bound
 * to it, while onDraw only copies that bitmap to the screen. The bitmap is created at first
 * layout, swapped by replaceBitmap, or replaced with a blank one by clear(). The bitmap setter
 * rebinds the canvas each time, so later strokes land on the current bitmap. onTouchEvent buffers
 * points and draws a quadratic curve once three are collected, with thinner lines for faster
 * movement.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
        set(value) {
            // A null bitmap is ignored, so the current drawing surface is kept
            if (value != null) {
                field = value
                // Rebinding here is what lets touch drawing continue on a replaced or cleared
                // bitmap.
                canvas = Canvas(value)
            }
        }
    private var canvas: Canvas? = null

    private val paint = Paint()

    /**
     * Points of the segment being drawn, emptied when the finger lifts.
     */
    private var points: ArrayList<Point> = arrayListOf()

    init {
        paint.apply {
            isAntiAlias = true
            strokeWidth = DEFAULT_STROKE_WIDTH
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.BLACK
        }
    }

    private fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    private fun setupBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }

    fun getBitmap(): Bitmap? = bitmap

    fun replaceBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }

    fun clear() {
        // Needs the view to be laid out, because createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        invalidate()
    }

    /**
     * Nothing is drawn until the first layout has created the bitmap.
     */
    public override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Created only once, so later layout changes keep the existing bitmap and its size.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops parent views, such as scroll containers, from taking over the gesture mid-stroke.
        parent.requestDisallowInterceptTouchEvent(true)
        val point = Point(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                points.add(point)
                setStrokeWidth(DEFAULT_STROKE_WIDTH)
                // Leaves a dot, so a plain tap still marks the signature.
                canvas?.drawPoint(points.first().x, points.first().y, paint)
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                points.add(point)
                // After each curve the list is reset to one point, so this fires on every second
                // move: three points give start, middle (index 3/2 = 1) and end.
                if (points.size > 2) {
                    val firstPoint = points.first()
                    val endPoint = points[points.size / 2]
                    val controlPoint = points.last()
                    // Keeping the last point makes the next curve start where this one ended, so
                    // the line stays continuous.
                    points = arrayListOf(controlPoint)
                    // Drawing speed in pixels per millisecond, limited to [MIN_SPEED, MAX_SPEED]
                    var velocity = sqrt(
                        (controlPoint.x - firstPoint.x).pow(2) + (controlPoint.y - firstPoint.y).pow(2)
                    ) / (controlPoint.time - firstPoint.time)
                    // Equal timestamps with a nonzero distance give infinity, which is clamped to
                    // MAX_SPEED.
                    if (velocity > MAX_SPEED) {
                        velocity = MAX_SPEED
                    } else if (velocity < MIN_SPEED) {
                        velocity = MIN_SPEED
                    }
                    // Faster strokes draw thinner lines
                    setStrokeWidth(
                        (1 - (velocity - MIN_SPEED) / MAX_SPEED) *
                            (MAX_STROKE_WIDTH - DEFAULT_STROKE_WIDTH) + DEFAULT_STROKE_WIDTH
                    )
                    val path = Path().apply {
                        moveTo(firstPoint.x, firstPoint.y)
                        // The middle point is passed as the curve's control point, and the last
                        // point as its end.
                        quadTo(endPoint.x, endPoint.y, controlPoint.x, controlPoint.y)
                    }
                    canvas?.drawPath(path, paint)
                }
                postInvalidate()
            }
            MotionEvent.ACTION_UP -> points.clear()
        }
        return true
    }

    data class Point(
        val x: Float,
        val y: Float,
        val time: Long = Date().time
    )

    companion object {
        /**
         * Stroke widths are in canvas pixels, and speeds are in pixels per millisecond.
         */
        const val DEFAULT_STROKE_WIDTH = 5f
        const val MAX_STROKE_WIDTH = 8f

        const val MIN_SPEED = 0f
        const val MAX_SPEED = 4f
    }
}
