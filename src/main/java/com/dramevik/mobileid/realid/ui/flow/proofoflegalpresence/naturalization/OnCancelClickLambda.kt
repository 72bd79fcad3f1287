/*
 * Cancel handler for the naturalization certificate step, run as a suspending function that takes
 * a coroutine scope and ends by sending the user back to the requirements screen.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

class OnCancelClickLambda(private val viewModel: RealIDCertificateOfNaturalizationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.run {
            // The document load is called first, so the navigation command is issued only after
            // that call returns.
            viewModel.service.loadDocument(viewModel.documentInformation)
            viewModel.setFormData(
                NavigationCommand.NavigateToId(
                    R.id.realIDRequirementsFragment
                )
            )
        }
    }
}
