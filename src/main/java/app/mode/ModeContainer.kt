/*
 * FrameLayout hosting one ModeView, tracking its class so that setMode rebuilds the views only
 * when the class changes.
 */
package app.mode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ModeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var currentMode: Class<out ModeView>? = null

    fun setMode(mode: ModeView) {
        // A different instance of the same class keeps the old views.
        if (currentMode == null || currentMode != mode::class.java) {
            currentMode = mode::class.java
            removeAllViews()
            mode.attach(this)
        }
    }
}
