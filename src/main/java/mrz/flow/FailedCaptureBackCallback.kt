/*
 * Back action for the failed-capture error screen that forwards to the host activity's back
 * dispatcher.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzFailedCaptureErrorFragment

internal class FailedCaptureBackCallback(
    private val fragment: MrzFailedCaptureErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        // requireActivity throws if the fragment is detached.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
