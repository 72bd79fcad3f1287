package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import app.ui.modes.ModeButtonListener
import aamva.model.PrivacyMode
import app.ui.modes.iconResId

/**
 * One privacy mode's button of [app.ui.modes.PrivacyModeView]: it shows its mode's icon and hands a click on to the
 * listener with that mode; selected marks the mode in use.
 */
class PrivacyModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var mode: PrivacyMode? = null

    fun setMode(mode: PrivacyMode) {
        this.mode = mode
        setImageResource(mode.iconResId())
    }

    fun setModeButtonListener(listener: ModeButtonListener) {
        setOnClickListener { mode?.let(listener::onModeClick) }
    }
}
