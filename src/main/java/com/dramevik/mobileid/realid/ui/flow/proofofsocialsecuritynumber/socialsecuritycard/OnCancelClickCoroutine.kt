package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

/**
 * Coroutine class for handling the click action when a cancel button is clicked.
 *
 * @property viewModel The view model associated with this coroutine.
 */
class OnCancelClickCoroutine(
    private val viewModel: RealIDSocialSecurityCardCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the cancel click action.
     * Loads the document and navigates to the requirements fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Everything below runs as the body of photoProcessor.run, so the document reload and the
        // navigation both see the processor as receiver.
        viewModel.loaderLiveData.run {
            // The reload is awaited before navigating, so the requirements screen opens only after
            // loadDocument returns.
            viewModel.service.loadDocument(viewModel.documentInformation)
            viewModel.updateState(
                NavigationCommand.NavigateToScreen(
                    R.id.realIDRequirementsFragment
                )
            )
        }
    }
}
