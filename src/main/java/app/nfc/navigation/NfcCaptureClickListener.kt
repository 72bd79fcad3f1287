/*
 * On click, checks that the dialog's host activity implements NfcEnrollmentConfig (imported as
 * ScanNfcAdapterProvider), reads its config, and launches CancelScanningCoroutine with that config
 * and the dialog's view model on the IO dispatcher.
 */
package app.nfc.navigation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.CancelScanningCoroutine
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureDialog
import enrollment.nfc.api.NfcEnrollmentConfig as ScanNfcAdapterProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NfcCaptureClickListener(
    private val dialog: NfcCaptureDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = dialog.viewModel
        // requireActivity throws if the dialog is detached, and a host lacking the interface fails
        // the click below before any coroutine starts.
        val parentFragment = dialog.requireActivity()

        if (parentFragment !is ScanNfcAdapterProvider) {
            throw IllegalStateException("Activity is not implementing ScanNfcAdapterProvider")
        }

        val nfcAdapter = parentFragment.config
        val config = nfcAdapter
        val logger = viewModel.log

        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = CancelScanningCoroutine(config, viewModel))
    }
}
