/*
 * Back action for the no-connection error screen that forwards to the host activity's back
 * dispatcher.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzNoConnectionErrorFragment

internal class NoConnectionBackCallback(
    private val fragment: MrzNoConnectionErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
