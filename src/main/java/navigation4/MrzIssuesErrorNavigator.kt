/*
 * When called as a function, it navigates from the issues error fragment along the tutorial
 * action, using that fragment's own NavController.
 */
package navigation4

import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzIssuesErrorFragment

internal class MrzIssuesErrorNavigator(
    val fragment: MrzIssuesErrorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            MrzIssuesErrorArgs.toMrzTutorial()
        )
    }
}
