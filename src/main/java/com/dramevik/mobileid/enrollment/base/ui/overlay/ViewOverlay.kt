/*
 * Hosts one rendered mode at a time: setMode clears the children and lets the given ItemRenderer
 * draw into this FrameLayout, remembering the renderer's class.
 */
package com.dramevik.mobileid.enrollment.base.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import registration.ItemRenderer

class ViewOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first setMode, so the first call always renders.
     */
    private var modeClass: Class<ItemRenderer>? = null

    // The overlay is rebuilt only when the type of the mode changes
    fun setMode(mode: ItemRenderer) {
        if (modeClass == null || modeClass != mode.javaClass) {
            modeClass = mode.javaClass
            removeAllViews()
            mode.render(this)
        }
    }
}
