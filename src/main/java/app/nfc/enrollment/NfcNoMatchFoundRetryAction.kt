package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoMatchFoundErrorFragment

class NfcNoMatchFoundRetryAction(
    private val fragment: NfcNoMatchFoundErrorFragment
): (() -> Unit) {

    override fun invoke() {
        NfcNoMatchFoundErrorFragment.getViewModel(fragment).retry()
    }
}
