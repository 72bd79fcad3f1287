/*
 * Callable action sending a back press to the activity hosting the no-connection screen.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoConnectionErrorFragment

class NfcNoConnectionBackAction(
    private val fragment: NfcNoConnectionErrorFragment
) : (() -> Unit) {

    override fun invoke(): Unit =
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
