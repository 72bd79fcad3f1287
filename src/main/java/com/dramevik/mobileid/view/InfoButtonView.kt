/*
 * Button with chainable helpers: setLabel sets the text and makes the button visible only for
 * non-empty text, hide clears visibility, and setPlayIconDrawable puts an icon at the start edge.
 * bindBackAction routes clicks to the hosting Activity's back handling.
 */
package com.dramevik.mobileid.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.dramevik.mobileid.common.ui.R

class InfoButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun setClickAction(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }

    /**
     * The view's context must itself be an Activity; a wrapping context such as
     * ContextThemeWrapper fails this cast.
     */
    fun bindBackAction() = setClickAction { (context as Activity).onBackPressed() }

    fun setLabel(text: String) = apply {
        // Empty text is ignored, leaving the previous text and visibility unchanged.
        if (text.isNotEmpty()) {
            this.text = text
            show()
        }
    }

    fun hide() {
        isVisible = false
    }

    private fun show() = apply { isVisible = true }

    fun setPlayIconDrawable(iconRes: Int = R.drawable.ic_play): InfoButtonView {
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        return this
    }

}
