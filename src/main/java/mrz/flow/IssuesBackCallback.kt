/*
 * Back action for the issues error screen that replays a back press through the host activity.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzIssuesErrorFragment

internal class IssuesBackCallback(
    private val fragment: MrzIssuesErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
