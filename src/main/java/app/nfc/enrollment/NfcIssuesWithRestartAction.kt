/*
 * Callable action that asks the restart-screen fragment's view model to restart when invoked.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment

internal class NfcIssuesWithRestartAction(
    private val fragment: NfcIssuesWithRestartErrorFragment
): (() -> Unit) {

    override fun invoke() {
        fragment.viewModel.restart()
    }
}
