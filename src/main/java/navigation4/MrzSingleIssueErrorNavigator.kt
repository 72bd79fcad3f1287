/*
 * When called, it navigates from the single issue error fragment to the tutorial through the
 * fragment's NavController, passing no arguments.
 */
package navigation4

import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzSingleIssueErrorFragment

internal class MrzSingleIssueErrorNavigator(
    val fragment: MrzSingleIssueErrorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            MrzSingleIssueErrorArgs.toMrzTutorial()
        )
    }
}
