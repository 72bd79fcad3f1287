package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment

class NfcFailedCaptureCloseAction(
    private val fragment: NfcFailedCaptureErrorFragment
): (() -> Unit) {

    override fun invoke() {
        NfcFailedCaptureErrorFragment.viewModelOf(fragment).close()
    }
}
