/*
 * Callable action sending a back press to the activity hosting the issues error screen.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesErrorFragment

class NfcIssuesBackAction(
    private val fragment: NfcIssuesErrorFragment
): (() -> Unit) {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
