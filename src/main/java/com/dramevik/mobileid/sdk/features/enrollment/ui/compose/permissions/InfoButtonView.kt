/*
 * A button with helpers to wire a click callback, set its label and start icon, and hide it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class InfoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(
    context,
    attrs,
    defStyleAttr,
) {
    fun setOnClick(callback: () -> Unit) {
        setOnClickListener(PermissionClickListener(callback))
    }

    /**
     * An empty label leaves the text and visibility unchanged. A non-empty one also makes the
     * button visible again, undoing an earlier hide. Returns this for chaining.
     */
    fun setLabel(label: String): InfoButtonView {
        if (label.isNotEmpty()) {
            text = label
            visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Sets the icon at the start and clears the other three compound drawables.
     */
    fun setStartIcon(iconResId: Int = R.drawable.ic_play) = apply {
        setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

    fun hide() {
        visibility = View.GONE
    }

    companion object {
        /** The stability flag that the screen's compiled Compose code reads (PermissionClickListener). */
        @JvmField
        val stability = 0
    }
}
