package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import registration.PhoneNumberFormatter

/** The phone number field of phone binding: a phone keypad, the number formatted as it is typed. */
class PhoneNumberInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val formatter = PhoneNumberFormatter()

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }
}
