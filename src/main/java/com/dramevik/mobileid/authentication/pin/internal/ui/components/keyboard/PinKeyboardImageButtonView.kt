/*
 * A keypad key that shows an image instead of a digit. PinLogoBinding inflates the logo layout and
 * attaches it. The src attribute of the PinKeyboardButtonImageView styleable supplies the
 * drawable. Enabling or disabling the key is copied onto the logo, so both share one enabled
 * state.
 */
package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.pin2.PinLogoBinding
import com.dramevik.mobileid.sdk.features.authentication.pin.R

internal class PinKeyboardImageButtonView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout as a child of this view, so no separate addView
     * call is needed.
     */
    private val binding = PinLogoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.PinKeyboardButtonImageView, 0, 0)
        // Without a src attribute, the logo keeps whatever image its layout defines.
        typedArray.getDrawable(R.styleable.PinKeyboardButtonImageView_src)?.let { drawable ->
            binding.logo.setImageDrawable(drawable)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // ViewGroup.setEnabled does not pass the flag to children, so the logo is updated by hand.
        binding.logo.isEnabled = enabled
    }

    private fun setImage(drawable: Drawable) {
        binding.logo.setImageDrawable(drawable)
    }
}
