package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import realid.DocumentScanningEvent
import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

class SaveCoroutine(
    private val viewModel: RealIDPassportCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Data is submitted before the analytics events go out, and navigation happens last, so a
     * failed submit sends no events and does not leave the screen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitCompleteDataStatic()
        with(viewModel.analyticsSender) {
            documentScanned.send(DocumentScanningEvent(viewModel.documentInfo.flowName, viewModel.documentInfo.documentName))
            flowSelected.send(viewModel.documentInfo.flowName)
        }
        viewModel.handleEvent(
            NavigationCommand.Navigate(
                R.id.realIDRequirementsFragment
            )
        )
    }
}
