/*
 * Subclass of LoaderView whose background is set to transparent on construction, whichever
 * constructor overload @JvmOverloads generates is used.
 */
package app.ui.modes

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.dramevik.mobileid.ui.LoaderView

class LoadingOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LoaderView(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
    }
}
