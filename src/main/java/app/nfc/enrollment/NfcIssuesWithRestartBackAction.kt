/*
 * Callable action that forwards a back press from the restart error screen to its hosting
 * activity.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment

internal class NfcIssuesWithRestartBackAction(
    private val fragment: NfcIssuesWithRestartErrorFragment
): (() -> Unit) {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
