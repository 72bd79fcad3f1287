/*
 * Inflates a layout into this LinearLayout and appends InfoButtonView buttons to its
 * buttonsContainer at runtime. Both add methods build buttons through createButton, which picks a
 * primary or secondary theme, sets the label and click action, and gives each button full width
 * with a top margin. Only addButton can make a primary button; addLabeledButton always makes a
 * secondary one and adds an accessibility label.
 */
package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.LinearLayout
import app.utils.setAccessibilityLabel
import com.dramevik.mobileid.common.ui.R

class DynamicInfoButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // This must run before either add method, since both look up buttonsContainer with !! and
        // throw if the inflated layout lacks it.
        inflate(context, R.layout.dynamic_view_info_buttons, this)
    }

    fun addButton(text: String, onClick: () -> Unit) {
        findViewById<LinearLayout>(R.id.buttonsContainer)!!.let {
            // The first button added to the container gets the primary style
            val isPrimaryButton = it.childCount <= 0
            it.addView(createButton(text, isPrimaryButton, onClick))
        }
    }

    /**
     * Labeled buttons still count toward the container's childCount, so adding one first makes
     * every later addButton call produce a secondary button.
     */
    fun addLabeledButton(text: String, accessibilityLabel: String, onClick: () -> Unit) {
        val buttonContainer = findViewById<LinearLayout>(R.id.buttonsContainer)!!

        val button = createButton(text, false, onClick)
        button.setAccessibilityLabel(accessibilityLabel)
        buttonContainer.addView(button)
    }

    private fun createButton(
        text: String, isPrimaryButton: Boolean, onClick: () -> Unit
    ): InfoButtonView {
        // The style is applied by wrapping the context, so it is fixed when the button is
        // constructed.
        return InfoButtonView(
            ContextThemeWrapper(
                context,
                if (isPrimaryButton) R.style.MID_Button_Primary else R.style.MID_Button_Secondary
            )
        ).apply {
            setLabel(text)
            setClickAction { onClick() }

            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // getDimension returns pixels as a float and toInt truncates, so 16.5px
                    // becomes a 16px margin.
                    topMargin =
                        resources.getDimension(R.dimen.activity_vertical_margin).toInt()
                }
        }
    }
}
