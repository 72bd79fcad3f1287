package com.dramevik.mobileid.qrscanner.indicator

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/**
 * Base of the QR scanner's indicator: the square scan window, centred in the view, that a subclass draws,
 * and the scan state that colours its outline.
 */
abstract class IndicatorBaseView(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {

    /** The scan state: waiting, a code found, or a code that could not be used. */
    enum class IndicatorState {
        DEFAULT,
        ACTIVE,
        ERROR
    }

    abstract val colorWhite: Int

    abstract val strokeWidth: Float

    /** Optional image shown over the window for a state; hidden again when its animation ends. */
    var imageView: ImageView? = null

    var indicatorRadius: Int = 0
    var offsetY: Int = 0
    var topPadding: Int = 0
    var bottomPadding: Int = 0

    /** Space left and right of the window. */
    val paddingH: Int get() = indicatorRadius / 2

    /** Space above and below the window, which keeps it square and centred. */
    val paddingV: Int get() = offsetY

    val cornerRadius: Float get() = indicatorRadius / 4f

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val rect: RectF = RectF()

    fun setState(state: IndicatorState) {
        paint.color = when (state) {
            IndicatorState.DEFAULT -> colorWhite
            IndicatorState.ACTIVE -> 0xFF2E7D32.toInt()
            IndicatorState.ERROR -> 0xFFC62828.toInt()
        }
        invalidate()
    }

    /** Ends a draw pass: the outline's blend mode is not kept for the next one. */
    fun finishDraw() {
        paint.xfermode = null
    }
}
