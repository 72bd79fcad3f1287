package com.dramevik.mobileid.realid

import android.os.Bundle
import androidx.navigation.NavDirections

/** The Real ID graph's global action to a flow's document removal screen. */
object RealIdNavigation {

    /** Opens the removal screen of the documents scanned in [flow]; its arguments as RealIDRemoveDocumentFragmentArgs reads them. */
    data class GlobalToRemoveDocumentDirections(
        val flow: String,
        val flowType: FlowType
    ) : NavDirections {
        override val actionId: Int = R.id.globalToRemoveDocument

        override val arguments: Bundle get() = Bundle().apply {
            putString("flow", flow)
            putSerializable("flowType", flowType)
        }
    }

    fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
        GlobalToRemoveDocumentDirections(flow, flowType)

    fun toFlow(flow: String, flowType: FlowType): NavDirections = GlobalToRemoveDocumentDirections(flow, flowType)
}
