/*
 * Builds the navigation action that leaves the getting-ready screen, passing the flow string and
 * flow type into RealIdNavigation.GlobalToRemoveDocumentDirections.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdNavigation

class GettingReadyDirections {
    companion object {

        fun toFlowDirections(flow: String,
                             flowType: FlowType): NavDirections =
                RealIdNavigation.GlobalToRemoveDocumentDirections(flow, flowType)
    }
}
