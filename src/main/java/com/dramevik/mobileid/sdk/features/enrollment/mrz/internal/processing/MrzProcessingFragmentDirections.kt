/*
 * Builds the navigation actions that leave the processing screen. One goes to a no-connection
 * error screen with no arguments. The other goes to a single-issue error screen and carries the
 * error code under "errorCode".
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzProcessingFragmentDirections private constructor() {
    data class ToSingleIssueErrorFragment(
        val errorCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_single_issue_error_fragment

        /**
         * Builds a new Bundle on every read, so changing one returned bundle leaves later reads
         * unchanged.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("errorCode", this@ToSingleIssueErrorFragment.errorCode)
                }
    }

    companion object {
        fun toNoConnectionErrorFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_no_connection_error_fragment)

        fun toSingleIssueErrorFragment(errorCode: String): NavDirections = ToSingleIssueErrorFragment(errorCode)
    }
}
