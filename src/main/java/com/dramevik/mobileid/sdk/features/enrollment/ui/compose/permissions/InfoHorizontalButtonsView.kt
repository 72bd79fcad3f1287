/*
 * Inflates a layout holding a primary and a secondary InfoButtonView and exposes both read-only,
 * so callers can set each one's label and clicks.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class InfoHorizontalButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val primaryButton: InfoButtonView
    private val secondaryButton: InfoButtonView
    val primary: InfoButtonView
        get() = primaryButton
    val secondary: InfoButtonView
        get() = secondaryButton

    init {
        View.inflate(context, R.layout.view_info_horizontal_buttons_sdk, this)
        // Both lookups use !!, so construction fails with a NullPointerException if the layout
        // lacks either id.
        primaryButton = findViewById<InfoButtonView>(R.id.primary_button_sdk)!!
        secondaryButton = findViewById<InfoButtonView>(R.id.secondary_button_sdk)!!
    }
}
