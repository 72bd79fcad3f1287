/*
 * Builds the navigation targets for leaving the signature step: into a given flow through
 * RealIdNavigation.globalToRemoveDocument, or straight to the application review screen.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdNavigation

class SignatureDirections {
    companion object {
        fun toFlow(flow: String, flowType: FlowType): NavDirections =
            RealIdNavigation.globalToRemoveDocument(flow, flowType)

        /**
         * Carries no arguments; only the destination id is used.
         */
        fun toApplicationReviewFragment(): NavDirections = ActionOnlyNavDirections(R.id.realIDReviewFragment)
    }
}
