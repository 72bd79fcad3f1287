package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

/** Reloads the document while the loader is shown, then goes back to the requirements screen. */
internal class CancelClickCoroutine(
    private val viewModel: RealIDBirthCertificateCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Cancel is the same as recapture, except it ends on the requirements screen. The document is
     * reloaded first, so that screen shows the stored data.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            loaderLiveData.run {
                service.loadDocument(documentInformation)
                navigate(NavigationCommand.ToFragment(R.id.realIDRequirementsFragment))
            }
        }
    }
}
