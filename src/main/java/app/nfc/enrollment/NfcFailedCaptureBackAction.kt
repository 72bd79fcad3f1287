package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment

class NfcFailedCaptureBackAction(
    private val fragment: NfcFailedCaptureErrorFragment
) : (() -> Unit) {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.f()
    }
}
