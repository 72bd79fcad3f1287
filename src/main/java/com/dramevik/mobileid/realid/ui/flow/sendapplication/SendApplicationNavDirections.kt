/*
 * Exposes one factory that wraps a flow name and FlowType in
 * RealIdNavigation.GlobalToRemoveDocumentDirections.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdNavigation

class SendApplicationNavDirections {

	companion object {

		fun openFlow(flow: String, flowType: FlowType): NavDirections = RealIdNavigation.GlobalToRemoveDocumentDirections(
			flow,
			flowType,
		)
	}
}
