/*
 * Compound view that inflates five mode buttons and binds each to one PrivacyMode at construction.
 * Callers can then share one click listener across the buttons and highlight the current mode. The
 * button-to-mode pairing in init must match the one in setPrivacyMode, or the wrong button
 * highlights.
 */
package app.ui.modes

import aamva.model.PrivacyMode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortavan.eid.databinding.PrivacyModeButtonsBinding

class PrivacyModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var _binding: PrivacyModeButtonsBinding? = null
    /**
     * Non-null access to _binding, which is assigned at the start of init. It throws only if read
     * before that point.
     */
    private val binding: PrivacyModeButtonsBinding
        get() = requireNotNull(_binding)

    init {
        _binding = PrivacyModeButtonsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            firstButton.setMode(PrivacyMode.PROVE_AGE)
            fourthButton.setMode(PrivacyMode.RENT_CAR)
            secondButton.setMode(PrivacyMode.AIRPORT)
            fifthButton.setMode(PrivacyMode.STATE_SERVICES)
            thirdButton.setMode(PrivacyMode.FULL_INFO)

        }
    }

    fun setModeButtonListener(l: ModeButtonListener) {
        binding.apply {
            firstButton.setModeButtonListener(l)
            fourthButton.setModeButtonListener(l)
            secondButton.setModeButtonListener(l)
            fifthButton.setModeButtonListener(l)
            thirdButton.setModeButtonListener(l)
        }
    }

    /**
     * Marks only the button whose mode equals the argument as selected and clears the other four;
     * for example, AIRPORT selects secondButton alone.
     */
    fun setPrivacyMode(mode: PrivacyMode){
        binding.apply {
            firstButton.setSelected(mode == PrivacyMode.PROVE_AGE)
            fourthButton.setSelected(mode == PrivacyMode.RENT_CAR)
            secondButton.setSelected(mode == PrivacyMode.AIRPORT)
            fifthButton.setSelected(mode == PrivacyMode.STATE_SERVICES)
            thirdButton.setSelected(mode == PrivacyMode.FULL_INFO)

        }
    }

}
