/*
 * Builds the NavDirections for each screen the requirements screen can lead to. Most are
 * action-only directions on a fixed action id. toFlow hands its flow name and FlowType to
 * GlobalToRemoveDocumentDirections. ToSignature is the only one that carries an argument, the
 * isAfterScan flag.
 */
package com.dramevik.mobileid.realid.ui.requirements

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdNavigation.GlobalToRemoveDocumentDirections

class RealIDRequirementsFragmentDirections {

    data class ToSignature(val isAfterScan: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.toSignature
        override val arguments: Bundle get() = Bundle().apply {
            // The destination reads the value under this key, so the key must match its argument
            // name. A new Bundle is built on each read of arguments.
            putBoolean("isAfterScan", this@ToSignature.isAfterScan)
        }
    }

    companion object {
        fun toFlow(flow: String, flowType: FlowType): NavDirections =
            GlobalToRemoveDocumentDirections(flow, flowType)

        fun toProofIdentity(): NavDirections = ActionOnlyNavDirections(R.id.toOneProofOfIdentityFlow)

        fun toNameChange(): NavDirections = ActionOnlyNavDirections(R.id.toNameChangeFlow)

        fun toSocialSecurityNumber(): NavDirections = ActionOnlyNavDirections(R.id.toSocialSecurityNumberFlow)

        fun toTwoProofOfResidency(): NavDirections = ActionOnlyNavDirections(R.id.toTwoProofsOfResidencyFlow)

        fun toLegalPresence(): NavDirections = ActionOnlyNavDirections(R.id.toLegalPresenceFlow)

        /**
         * Calling toSignature() with no argument gives a ToSignature whose bundle holds
         * isAfterScan=false.
         */
        fun toSignature(isAfterScan: Boolean = false): NavDirections = ToSignature(isAfterScan)

        fun toSurveyFragment(): NavDirections = ActionOnlyNavDirections(R.id.realIDSurveyFragment)
    }
}
