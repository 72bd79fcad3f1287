/*
 * Returns argument-free directions that follow the to_mrz_tutorial action.
 */
package navigation4

import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzSingleIssueErrorArgs {
    companion object {
        fun toMrzTutorial() = ActionOnlyNavDirections(R.id.to_mrz_tutorial)
    }
}
