/*
 * Callable action that forwards a back press from the no-match screen to its hosting activity.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoMatchFoundErrorFragment

internal class NfcNoMatchFoundBackAction(
    private val fragment: NfcNoMatchFoundErrorFragment
): (() -> Unit) {

    override fun invoke(): Unit =
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
