/*
 * Callable action that calls retry on the no-match fragment's view model when run.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoMatchFoundErrorFragment

internal class NfcNoMatchFoundRetryAction(
    private val fragment: NfcNoMatchFoundErrorFragment
): (() -> Unit) {

    override fun invoke() {
        fragment.viewModel.retry()
    }
}
