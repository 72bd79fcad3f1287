package biometric

import android.app.AlertDialog
import android.content.Context

/**
 * The dialog that tells the user no biometrics are enrolled on the device (the biometric unlock's
 * error 11), built by its presenter with a title, a message and two buttons.
 */
class BiometricAuthenticationDialog(context: Context) : AlertDialog.Builder(context)
