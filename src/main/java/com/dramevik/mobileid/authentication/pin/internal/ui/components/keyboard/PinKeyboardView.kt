/*
 * A ten-digit PIN keypad laid out as a GridLayout that implements PinView. Its init sets each
 * digit key's onClickAction to forward the digit to pinListener.onProgress. It also gives the
 * backspace view a PinKeyboardClickListener that holds this keyboard. The owner must call
 * setPinChanged before any digit is tapped, because pinListener is lateinit. showProgress and
 * hideProgress toggle only the digit keys, while showError, hideError, reset, clear and
 * setOnTickButtonListener act only on the binding's backspace item.
 */
package com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import app.pin.keyboard.PinKeyboardClickListener
import app.pin2.MidSdkPinKeyboardBinding
import app.pin2.PinStateListener
import app.pin2.PinView
import com.dramevik.mobileid.sdk.features.authentication.pin.R

internal class PinKeyboardView(
    context: Context,
    attributes: AttributeSet? = null
) : GridLayout(context, attributes), PinView {

    private val binding = MidSdkPinKeyboardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is a getter, so every access runs ten findViewById lookups and builds a new list; each
     * !! throws if the layout lacks that id.
     */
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

    /**
     * Reading this before setPinChanged assigns it throws UninitializedPropertyAccessException,
     * which a digit tap would trigger.
     */
    lateinit var pinListener: PinStateListener

    init {
        // Each lambda reads pinListener when it runs, not now, so assigning the listener later
        // through setPinChanged is enough.
        digitButtons.forEach { digitButton ->
            digitButton.onClickAction = { digit ->
                pinListener.onProgress(digit)
            }
        }
        findViewById<View>(R.id.backspace).apply {
            // this@PinKeyboardView names the keyboard, not the backspace view that apply makes the
            // receiver.
            setOnClickListener(PinKeyboardClickListener(this@PinKeyboardView))
        }
    }

    /**
     * Disables the ten digit keys only; the backspace item keeps its current state.
     */
    override fun showProgress() {
        digitButtons.forEach {
            it.isEnabled = false
        }
    }

    /**
     * Changes only the backspace item's enabled flag; the digit keys are left as they are.
     */
    override fun showError() {
        binding.pinKeyboardItemBackspaceView.isEnabled = false
    }

    override fun hideProgress() {
        digitButtons.forEach {
            it.isEnabled = true
        }
    }

    override fun hideError() {
        binding.pinKeyboardItemBackspaceView.isEnabled = true
    }

    override fun reset() {
        // GONE hides the item and frees its grid cell; clear makes it visible again.
        binding.pinKeyboardItemBackspaceView.visibility = View.GONE
    }

    override fun clear() {
        binding.pinKeyboardItemBackspaceView.visibility = View.VISIBLE
    }

    override fun setOnTickButtonListener(listener: OnClickListener) {
        binding.pinKeyboardItemBackspaceView.setOnClickListener(listener)
    }

    override fun setPinChanged(listener: PinStateListener) {
        pinListener = listener
    }

    /**
     * No codes are handled; every call returns null.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? = null
}
