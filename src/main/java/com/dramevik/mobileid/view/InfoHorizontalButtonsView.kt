/*
 * Inflates a layout holding two InfoButtonView instances and exposes them as primary and
 * secondary, so callers set labels, actions and visibility on them directly.
 */
package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.common.ui.R

class InfoHorizontalButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val primary: InfoButtonView

    val secondary: InfoButtonView

    init {
        inflate(context, R.layout.view_info_horizontal_buttons, this)


        // Both ids must exist in the inflated layout; a missing one throws during construction.
        primary = findViewById(R.id.primary_button)!!
        secondary = findViewById(R.id.secondary_button)!!
    }
}
