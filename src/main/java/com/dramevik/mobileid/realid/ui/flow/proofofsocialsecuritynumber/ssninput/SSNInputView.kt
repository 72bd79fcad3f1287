/*
 * Shows an SSN as three EditText groups and moves focus between them as the user types or deletes.
 * Filling the first or second group to its length sends focus forward, and emptying the second or
 * third group sends it back. For example, typing "123" jumps to the second field, and clearing
 * "45" returns to the first. The ssnText property joins the groups into one dashed string only
 * when all of them are valid. It fills the groups from such a string only while the view holds no
 * valid SSN.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramevik.mobileid.realid.databinding.SsnInputViewBinding

class SSNInputView : LinearLayout {

    /**
     * Both constructors attach the same three watchers. Kotlin runs the property initializers
     * before a secondary constructor's body, so _binding is already inflated here.
     */
    constructor(context: Context) : super(context, null, 0) {
        binding.ssnPartOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Three equals PART_ONE_LENGTH in SSNParts, the full size of the first group.
                if (editable.isNullOrEmpty().not() && editable!!.length == 3) {
                    binding.ssnPartTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(param1: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        })
        binding.ssnPartTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Deleting the last digit of the second group returns focus to the first, so
                // backspace can keep erasing there.
                if (editable.isNullOrEmpty()) {
                    binding.ssnPartOne.requestFocus()
                } else if (editable.length == 2) {
                    binding.ssnPartThree.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
        binding.ssnPartThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.ssnPartTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    /**
     * Layout-inflation constructor; it wires the same focus rules as the constructor above.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding.ssnPartOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty().not() && editable!!.length == 3) {
                    binding.ssnPartTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(param1: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        })
        binding.ssnPartTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.ssnPartOne.requestFocus()
                } else if (editable.length == 2) {
                    binding.ssnPartThree.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
        binding.ssnPartThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.ssnPartTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    /**
     * Inflated into this LinearLayout at construction, before either constructor body runs.
     */
    private var _binding: SsnInputViewBinding? = SsnInputViewBinding.inflateWithParent(
        LayoutInflater.from(context), this, true
    )

    val binding: SsnInputViewBinding
        get() = requireNotNull(_binding)

    var ssnText: String
        get() {
            val ssnParts = SSNParts(
                partOne = binding.ssnPartOne.text.toString(),
                partTwo = binding.ssnPartTwo.text.toString(),
                partThree = binding.ssnPartThree.text.toString()
            )
            // A partial or non-numeric entry reads as an empty string. For example, groups
            // "12","45","6789" give "", while "123","45","6789" give "123-45-6789".
            return if (ssnParts.isValid()) ssnParts.toString() else EMPTY_TEXT
        }
        set(value) {
            // Input is never overwritten once a valid SSN is present; a partial entry reads as
            // empty and is replaced.
            val shouldSet = ssnText.isEmpty()
            if (!shouldSet) {
                return
            }
            val ssnParts = SSNParts.parse(value)
            // A value that is not three dash-separated valid groups, such as "123456789", leaves
            // the fields untouched.
            if (ssnParts == null) return
            with(binding) {
                this.ssnPartOne.setText(ssnParts.partOne)
                this.ssnPartTwo.setText(ssnParts.partTwo)
                this.ssnPartThree.setText(ssnParts.partThree)
            }
        }

    companion object {
        @Deprecated("")
        const val EMPTY_TEXT = ""
    }
}
