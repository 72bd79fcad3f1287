/*
 * Callback that looks up the error fragment's view model through the static viewModelOf and calls
 * restart on it, keeping no state itself.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSomethingWrongWithRestartErrorFragment

internal class SomethingWrongRestartAction(private val fragment: NfcSomethingWrongWithRestartErrorFragment) : () -> Unit {

    override fun invoke() {
        NfcSomethingWrongWithRestartErrorFragment.viewModelOf(fragment).restart()
    }
}
