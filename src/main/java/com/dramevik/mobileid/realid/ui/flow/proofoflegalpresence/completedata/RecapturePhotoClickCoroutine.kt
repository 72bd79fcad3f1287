package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

class RecapturePhotoClickCoroutine(
    private val viewModel: RealIDPermanentResidentCardCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both steps run inside the operation executor, so the capture is restarted before the
     * recapture navigation event is posted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Resets the captured document, then navigates back to the photo capture
        viewModel.operationExecutor.execute {
            viewModel.documentService.restartCapture(viewModel.documentInformation)
            viewModel.postEvent(NavigationCommand.RecapturePhoto)
        }
    }
}
