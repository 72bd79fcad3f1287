/*
 * Callback that sends a back press through the host activity's dispatcher; requireActivity throws
 * if the fragment is detached.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSomethingWrongErrorFragment

class SomethingWrongBackAction(private val fragment: NfcSomethingWrongErrorFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
