package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import app.pin.keyboard.PinKeyboardClickListener
import pin.PinKeyboardBinding
import app.pin2.PinStateListener
import app.pin2.PinView
import com.dramevik.mobileid.sdk.features.authentication.pin.R

internal class PinKeyboardView(
    context: Context,
    attributes: AttributeSet? = null
) : GridLayout(context, attributes), PinView {

    private val binding = PinKeyboardBinding.inflate(LayoutInflater.from(context), this)

    private val digitButtons: List<PinKeyboardButtonView>
        get() = listOf<PinKeyboardButtonView>(
            findViewById<PinKeyboardButtonView>(R.id.digit_zero)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_one)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_two)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_three)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_four)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_five)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_six)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_seven)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_eight)!!,
            findViewById<PinKeyboardButtonView>(R.id.digit_nine)!!
        )

    private lateinit var pinListener: PinStateListener

    init {
        digitButtons.forEach { digitButton ->
            digitButton.onClickAction = { digit ->
                pinListener.onProgress(digit)
            }
        }
        findViewById<View>(R.id.backspace).apply {
            setOnClickListener(PinKeyboardClickListener(this@PinKeyboardView))
        }
    }

    override fun lockInput() {
        digitButtons.forEach {
            it.isEnabled = false
        }
    }

    override fun disableBackspaceButton() {
        binding.backspaceButton.isEnabled = false
    }

    override fun unlockInput() {
        digitButtons.forEach {
            it.isEnabled = true
        }
    }

    override fun enableBackspaceButton() {
        binding.backspaceButton.isEnabled = true
    }

    override fun showLoading() {
        binding.backspaceButton.visibility = View.GONE
    }

    override fun clear() {
        binding.backspaceButton.visibility = View.VISIBLE
    }

    override fun setOnTickButtonListener(listener: OnClickListener) {
        binding.backspaceButton.setOnClickListener(listener)
    }

    override fun setPinChanged(listener: PinStateListener) {
        pinListener = listener
    }
}
