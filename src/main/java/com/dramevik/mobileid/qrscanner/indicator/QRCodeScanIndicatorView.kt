/*
 * Draws a scanner overlay. A dark translucent fill covers the whole view, a rounded window is
 * cleared through it, and the base class's paint strokes an outline around that window. Colors and
 * stroke width come from resources and reach the base class through the overridden colorWhite and
 * strokeWidth. Each onDraw sets the base class's radius, offset and padding fields before drawing.
 */
package com.dramevik.mobileid.qrscanner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dramevik.qrscanner.R

class QRCodeScanIndicatorView : IndicatorBaseView {

    val paintCutOff: Paint = Paint()
    val rectCutOff: RectF = RectF()
    val paintBackground: Paint = Paint()
    val rectBackground: RectF = RectF()
    val xfermodeClear: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    val xfermodeAdd: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)
    /**
     * These are resolved once at construction, and onDraw reuses them.
     */
    private val strokeWidthPx: Float = resources.getDimensionPixelSize(R.dimen.qrcode_scan_indicator_width).toFloat()
    private val whiteColor: Int = ContextCompat.getColor(context, R.color.white)
    val colorBlack: Int = ContextCompat.getColor(context, R.color.black_40)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Every constructor chains here, so the DEFAULT state is always applied once.
        setState(IndicatorState.DEFAULT)
    }

    override val colorWhite: Int
        get() = whiteColor

    override val strokeWidth: Float
        get() = strokeWidthPx

    override fun onDraw(canvas: Canvas) {
        // Giving the view its own layer lets CLEAR erase this view's pixels rather than what lies
        // beneath it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The radius is 15% of the screen width, so a 1080 px screen gives 162.
        indicatorRadius = Math.round(resources.displayMetrics.widthPixels * 0.15f)
        // This centers a square as wide as the view minus both paddings, using integer division.
        // With height 1600, width 1080 and paddingH 140, the offset is (1600 - 800) / 2 = 400.
        offsetY = (height - width.minus(2 * paddingH)).div(2)
        topPadding = paddingV
        bottomPadding = paddingV

        paintBackground.style = Paint.Style.FILL
        paintBackground.color = colorBlack
        rectBackground.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRect(rectBackground, paintBackground)

        paintCutOff.style = Paint.Style.FILL
        // CLEAR erases the dark fill inside the rounded rectangle, which leaves a see-through
        // window.
        paintCutOff.xfermode = xfermodeClear
        rectCutOff.set(
            paddingH.toFloat(),
            paddingV.toFloat(),
            (width - paddingH).toFloat(),
            (height - paddingV).toFloat()
        )
        canvas.drawRoundRect(
            rectCutOff,
            cornerRadius, cornerRadius,
            paintCutOff
        )

        paint.style = Paint.Style.STROKE
        // ADD blends the outline onto the window edge.
        paint.xfermode = xfermodeAdd
        paint.strokeWidth = strokeWidth
        rect.set(
            paddingH.toFloat(),
            paddingV.toFloat(),
            (width - paddingH).toFloat(),
            (height - paddingV).toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        finishDraw()
    }
}
