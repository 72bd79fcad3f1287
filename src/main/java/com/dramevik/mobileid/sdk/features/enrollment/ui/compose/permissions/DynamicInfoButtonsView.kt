/*
 * A vertical container that gets its buttons at runtime inside the inflated buttonsContainer, with
 * the order of addButton calls deciding how each button is styled.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class DynamicInfoButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.dynamic_view_info_buttons, this)
    }

    /**
     * The first button added gets the primary style and every later one the secondary style. For
     * example, with two calls childCount is 0 and then 1, so the buttons are primary and then
     * secondary. Each button fills the width and gets the same top margin. The !! throws if the
     * layout lacks buttonsContainer.
     */
    fun addButton(label: String, callback: () -> Unit) {
        val container = findViewById<LinearLayout>(R.id.buttonsContainer)!!
        val nofButtons = container.childCount
        val hasButton = nofButtons > 0
        val isPrimaryButton = !hasButton
        val themeResId = if (isPrimaryButton) R.style.MID_SDK_Button_Primary else R.style.MID_SDK_Button_Secondary
        val contextStyleWrapper = ContextThemeWrapper(context, themeResId)
        val view = InfoButtonView(contextStyleWrapper)
        view.setLabel(label)
        view.setOnClick(InvokeCallbackAction(callback))

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val marginInPixel = resources.getDimension(R.dimen.mid_sdk_activity_vertical_margin).toInt()
        params.topMargin = marginInPixel
        view.layoutParams = params
        container.addView(view)
    }
}
