/*
 * Maps each UnlockState from BiometricUnlockViewModel to a UI action: an error goes to the prompt
 * controller, and a dialog request configures and shows the injected authentication dialog. The
 * presenter keeps no state of its own, so each render call acts only on the state passed in.
 */
package app.biometric.ui2

import biometric.BiometricAuthenticationDialog
import biometric.BiometricPromptController
import biometric.NegativeButtonListener
import biometric.PositiveButtonListener
import com.dramevik.mid.unlock.R
import app.navigation6.ResourcesProvider as ResourceProvider

class BiometricDialogPresenter constructor(
    private val biometricPromptController: BiometricPromptController,
    private val biometricAuthenticationDialog: BiometricAuthenticationDialog,
    private val resourcesProvider: ResourceProvider
) {
    /**
     * Every call acts again. Rendering ShowDialog twice configures the same dialog instance again
     * and calls show on it again.
     */
    fun render(state: BiometricUnlockViewModel.UnlockState) {
        when (state) {
            is BiometricUnlockViewModel.UnlockState.ShowError -> {
                // The error texts come from resourcesProvider. The dialog branch below reads its
                // texts from the dialog's own context.
                val title = resourcesProvider.getString(R.string.mid_wl_unlock_biometric_auth_impossible_generic_android_title)
                val message = resourcesProvider.getString(R.string.mid_wl_unlock_biometric_auth_impossible_generic_android_message)
                biometricPromptController.showError(title, message)
            }

            is BiometricUnlockViewModel.UnlockState.ShowDialog -> {
                biometricAuthenticationDialog.apply {
                    setTitle(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_title))
                    setMessage(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_message))
                    // Inside apply, this is the dialog itself. Both button listeners are therefore
                    // bound to the instance being configured and shown.
                    setNegativeButton(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_negative_button), NegativeButtonListener(this))
                    setPositiveButton(context.getString(R.string.mid_wl_unlock_biometric_authentication_dialog_positive_button), PositiveButtonListener(this))
                    setCancelable(false)
                    show()
                }
            }
        }
    }
}
