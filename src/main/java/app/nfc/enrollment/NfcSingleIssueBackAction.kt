/*
 * Callable action sending a back press to the activity hosting the single-issue screen.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSingleIssueErrorFragment

class NfcSingleIssueBackAction(
    private val fragment: NfcSingleIssueErrorFragment
) : (() -> Unit) {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
