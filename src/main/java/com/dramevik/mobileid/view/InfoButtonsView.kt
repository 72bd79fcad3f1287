package com.dramevik.mobileid.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The primary and secondary [InfoButtonView] of an info screen, one above the other. */
class InfoButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val primaryButton = InfoButtonView(context)

    val secondaryButton = InfoButtonView(context)

    init {
        orientation = VERTICAL
        addView(primaryButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(secondaryButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
