/*
 * Callable action that navigates from the capture dialog to the stored directions.
 */
package app.nfc.enrollment

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureDialog

class NfcCaptureNavigationAction(
    private val dialog: NfcCaptureDialog,
    private val directions: NavDirections
) : () -> Unit {

    /**
     * Each call navigates again; findNavController throws when the dialog has no navigation host.
     */
    override fun invoke() {
        dialog.findNavController()
            .navigate(directions)
    }
}
