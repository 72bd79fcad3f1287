/*
 * Builds a plain alert dialog of NFC scan tips whose title, message and single button text all
 * come from string resources.
 */
package app.nfc.tutorial

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R

public class ScanNfcTipsDialog : DialogFragment() {
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The positive button does nothing beyond the dialog's own dismissal
        return AlertDialog.Builder(requireContext()).setTitle(getString(R.string.mid_sdk_icao_nfc_tutorial_scan_tips_title)).setMessage(getString(R.string.mid_sdk_icao_nfc_tutorial_scan_tips_message)).setPositiveButton(getString(R.string.mid_sdk_icao_nfc_tutorial_scan_tips_button), DialogInterface.OnClickListener { _, _ -> }).create()
    }
    companion object {
        /**
         * Fragment tag used when the tutorial coroutine shows this dialog through the parent
         * fragment manager.
         */
        public const val TAG: String = "TutorialScanNFCTipsDialog"
    }
}
