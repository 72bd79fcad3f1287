package tips

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * The MRZ tutorial's scan tips, shown on its welcome page when the accessibility dialog is
 * required; the same form as the NFC tutorial's ScanNfcTipsDialog.
 */
class ScanTipsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive button does nothing beyond the dialog's own dismissal
        return AlertDialog.Builder(requireContext()).setTitle(getString(R.string.mid_sdk_icao_tutorial_scan_tips_title)).setMessage(getString(R.string.mid_sdk_icao_tutorial_scan_tips_message)).setPositiveButton(getString(R.string.mid_sdk_icao_tutorial_scan_tips_button), DialogInterface.OnClickListener { _, _ -> }).create()
    }
}
