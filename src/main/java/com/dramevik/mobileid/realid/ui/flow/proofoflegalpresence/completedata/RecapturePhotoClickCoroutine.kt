package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import kotlinx.coroutines.CoroutineScope
import com.dramevik.mobileid.realid.R
import navigation.NavigationCommand

class RecapturePhotoClickCoroutine(
    private val viewModel: RealIDPermanentResidentCardCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both steps run inside the loader, so the document is reloaded before the scan screen
     * opens again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Resets the captured document, then navigates back to the photo capture
        viewModel.loaderLiveData.run {
            viewModel.documentService.loadDocument(viewModel.documentInformation)
            viewModel.postEvent(NavigationCommand.ToFragment(R.id.realIDScanDocumentFragment))
        }
    }
}
