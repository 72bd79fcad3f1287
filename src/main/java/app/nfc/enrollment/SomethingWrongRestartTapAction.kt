/*
 * Callback that takes the same steps as SomethingWrongRestartAction: it fetches the fragment's
 * view model through viewModelOf and calls restart.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSomethingWrongWithRestartErrorFragment

internal class SomethingWrongRestartTapAction(private val fragment: NfcSomethingWrongWithRestartErrorFragment) : () -> Unit {

    override fun invoke() {
        NfcSomethingWrongWithRestartErrorFragment.viewModelOf(fragment).restart()
    }
}
