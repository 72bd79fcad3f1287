package biometric

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/** The no-biometrics dialog's negative button: closes the dialog and nothing else. */
class NegativeButtonListener(private val dialog: BiometricAuthenticationDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}

/**
 * The no-biometrics dialog's positive button: opens the system's security settings, where the user
 * enrolls a fingerprint or face, and closes the dialog.
 */
class PositiveButtonListener(private val dialog: BiometricAuthenticationDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialog.context.startActivity(
            Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        dialogInterface.dismiss()
    }
}
