/*
 * A keypad key that inflates its own layout and shows a label taken from the buttonDigit XML
 * attribute. It stores the integer from buttonDigitValue in digitValue. It also holds an
 * onClickAction callback that an owner such as PinKeyboardView assigns. Clicks are routed through
 * a PinButtonClickListener built around the view.
 */
package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import app.pin.keyboard.PinButtonClickListener

internal class PinKeyboardButtonView(
    context: Context,
    attributes: AttributeSet? = null
) : LinearLayout(context, attributes) {

    @JvmField var onClickAction: (Int) -> Unit = {}
    /**
     * -1 stands for a key with no buttonDigitValue attribute.
     */
    @JvmField var digitValue = -1

    init {
        // Inflation must run before findViewById, because the digit TextView only exists in the
        // inflated layout.
        inflate(context, R.layout.mid_sdk_pin_keyboard_button, this)
        val buttonDigit = findViewById<TextView>(R.id.digit)

        val typedArray = context
            .theme
            .obtainStyledAttributes(
                attributes,
                R.styleable.PinKeyboardButtonView,
                0,
                0
            )
        val digitText = typedArray.getString(R.styleable.PinKeyboardButtonView_buttonDigit)
        buttonDigit.text = digitText
        // If the attribute is absent, the default -1 is stored, matching the field's initial
        // value.
        digitValue = typedArray.getInt(
            R.styleable.PinKeyboardButtonView_buttonDigitValue,
            -1
        )
        // The listener is given this view itself, so a later change to onClickAction needs no
        // re-registration.
        setOnClickListener(PinButtonClickListener(this))

    }
}
