/*
 * Callable action that calls close on the failed-capture fragment's view model when run.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment

internal class NfcFailedCaptureCloseAction(
    private val fragment: NfcFailedCaptureErrorFragment
): (() -> Unit) {

    override fun invoke() {
        fragment.viewModel.close()
    }
}
