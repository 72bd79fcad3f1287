package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment

class NfcIssuesWithRestartAction(
    private val fragment: NfcIssuesWithRestartErrorFragment
): (() -> Unit) {

    override fun invoke() {
        NfcIssuesWithRestartErrorFragment.getViewModel(fragment).restart()
    }
}
