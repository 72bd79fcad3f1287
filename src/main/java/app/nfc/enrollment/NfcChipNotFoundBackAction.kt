/*
 * Callable action sending a back press to the activity hosting the chip-not-found screen.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcChipNotFoundErrorFragment

class NfcChipNotFoundBackAction(
    private val fragment: NfcChipNotFoundErrorFragment
) : (() -> Unit) {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
