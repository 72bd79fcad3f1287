package biometric

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * The biometric prompt's screen side in the activity that asks for biometrics: tells the user when
 * biometric authentication cannot be used (the presenter's ShowError state) in an alert with one
 * button that closes it.
 */
class BiometricPromptController(private val activity: FragmentActivity) {

    fun showError(title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
