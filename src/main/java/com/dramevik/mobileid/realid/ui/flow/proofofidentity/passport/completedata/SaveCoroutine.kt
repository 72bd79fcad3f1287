/*
 * Saves the completed passport data through the view model, then records analytics and navigates
 * to the requirements screen.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import realid.DocumentScanningEvent
import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

class SaveCoroutine(
    private val viewModel: RealIDPassportCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs first, so tracking and navigation happen only after it returns without throwing.
        viewModel.submitCompleteData()
        with(viewModel.realIDAnalyticsEventSender) {
            // The scanning event is tracked before endFlow closes the flow for the same flowName.
            documentScanning.track(DocumentScanningEvent(viewModel.documentInformation.flowName, viewModel.documentInformation.documentName))
            flow.endFlow(viewModel.documentInformation.flowName)
        }
        viewModel.handleEvent(
            NavigationCommand.ToFragment(
                R.id.realIDRequirementsFragment
            )
        )
    }
}
