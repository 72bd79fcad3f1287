package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

/**
 * Coroutine class for handling the recapture photo logic of the Social Security Card data flow.
 *
 * @property viewModel The view model associated with this coroutine.
 */
class OnRecapturePhotoCoroutine(
    private val viewModel: RealIDSocialSecurityCardCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the recapture photo logic of the Social Security Card data flow.
     * Loads the document and then updates the state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loaderLiveData.run {
            // The document is reloaded before the error event is issued, so recapture begins from
            // a freshly loaded document.
            viewModel.service.loadDocument(viewModel.documentInformation)
            // Recapture is driven through ShowErrorEvent rather than a screen navigation.
            viewModel.updateState(NavigationCommand.ShowErrorEvent)
        }
    }
}
