/*
 * Builds the navigation directions that leave the survey screen: an action-only route to
 * requirements, a flow route carrying the flow name and type, and a signature route with one flag.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdNavigation

class RealIDSurveyFragmentDirections {
    companion object {
        fun toRequirementsDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.toRequirements)

        fun toFlowDirections(
            flow: String,
            flowType: FlowType,
        ): NavDirections = RealIdNavigation.GlobalToRemoveDocumentDirections(
            flow,
            flowType
        )
    }

    data class ToSignature(
        val isAfterScan: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.toSignature

        /**
         * The custom getter builds a fresh Bundle on every read and stores isAfterScan under the
         * key of that name, which is false unless the caller sets it.
         */
        override val arguments get() = Bundle().apply {
            putBoolean("isAfterScan", isAfterScan)
        }

    }


}
