/*
 * Back action for the single-issue error screen that replays a system back press via the host
 * activity.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzSingleIssueErrorFragment

internal class SingleIssueBackCallback(
    private val fragment: MrzSingleIssueErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
