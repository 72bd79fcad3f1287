/*
 * Handles cancel by awaiting the service's getDocument for the current document, discarding its
 * result, and only then navigating to the requirements screen.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import navigation.NavigationCommand
import com.dramevik.mobileid.realid.R

class OnCancelClickCoroutine(private val viewModel: RealIDTwoProofsCompleteDataViewModel) {

    suspend operator fun invoke() {
        viewModel.service.getDocument(viewModel.documentInformation)
        viewModel.navigate(
            NavigationCommand.NavigateToDestination(
                R.id.realIDRequirementsFragment
            )
        )
    }
}
