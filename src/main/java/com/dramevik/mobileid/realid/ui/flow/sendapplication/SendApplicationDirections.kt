/*
 * Builds the NavDirections used by the send application flow: a global direction that opens a
 * flow, an action-only direction to the data transfer screen, and ToCameraDisabled, whose Bundle
 * carries one Boolean.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdNavigation

class SendApplicationDirections {

	companion object {

		fun openFlow(flow: String, flowType: FlowType): NavDirections = RealIdNavigation.GlobalToRemoveDocumentDirections(
			flow,
			flowType,
		)

		/**
		 * The flag is inverted, so passing true yields isBackNavigationDisabled = false, and
		 * passing false disables back navigation.
		 */
		fun toCameraDisabled(returnToCallingFragment: Boolean): NavDirections = ToCameraDisabled(!returnToCallingFragment)

		/** The data transfer screen, a destination of each Real ID graph. */
		fun toDataTransferFragment(): NavDirections = ActionOnlyNavDirections(R.id.realIDDataTransferFragment)
	}

	/**
	 * Navigates to the camera-disabled destination.
	 */
	data class ToCameraDisabled(val isBackNavigationDisabled: Boolean) : NavDirections {

		override val actionId: Int = R.id.toCameraDisabled

		/**
		 * A getter, so each access builds a new Bundle.
		 */
		override val arguments: Bundle
			get() = Bundle().apply {
				putBoolean("isBackNavigationDisabled", isBackNavigationDisabled)
			}
	}
}
