package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdNavigation

class RealIDRemoveDocumentFragmentDirections {
  companion object {
    /**
     * Delegates to the graph-level action, so the target destination comes from
     * RealIdNavigation.
     */
    fun actionToFlow(flow: String, flowType: FlowType): NavDirections =
        RealIdNavigation.GlobalToRemoveDocumentDirections(flow, flowType)
  }
}
