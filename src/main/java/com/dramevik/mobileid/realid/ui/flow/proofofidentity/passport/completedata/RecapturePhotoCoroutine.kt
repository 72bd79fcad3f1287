/*
 * Asks the view model's service to load the document again for the same documentInformation, and
 * changes no form fields itself.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import kotlinx.coroutines.CoroutineScope

class RecapturePhotoCoroutine(
    private val viewModel: RealIDPassportCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.service.loadDocument(viewModel.documentInformation)
    }
}
