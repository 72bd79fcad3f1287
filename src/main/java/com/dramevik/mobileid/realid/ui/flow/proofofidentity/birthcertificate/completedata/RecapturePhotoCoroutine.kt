package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

/** Reloads the document while the loader is shown, then opens the document scanner again. */
internal class RecapturePhotoCoroutine(
    private val viewModel: RealIDBirthCertificateCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The document is reloaded before the scanner opens. This way the scanner starts from the
     * stored state, not from unsaved edits.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            loaderLiveData.run {
                service.loadDocument(documentInformation)
                navigate(NavigationCommand.ToFragment(R.id.realIDScanDocumentFragment))
            }
        }
    }
}
