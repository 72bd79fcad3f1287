/*
 * Back action for the something-went-wrong error screen that forwards to the host activity's back
 * dispatcher.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzSomethingWrongErrorFragment

internal class SomethingWrongBackCallback(
    private val fragment: MrzSomethingWrongErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
