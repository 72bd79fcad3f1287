/*
 * Gathers a credential's render data on the caller's dispatcher and publishes it to the view model
 * in two main-dispatcher steps. The class is itself a suspend block with a CoroutineScope
 * receiver, so it can be handed to a coroutine builder or withContext. It first sets the loading
 * flag from the stored document's first page number. It then loads the portrait, signature and
 * face frames, works out the status and last-updated text, and passes everything to
 * SetViewStateCoroutine. Only after that does it stop the unlock-to-rendering trace and call
 * loadDocumentInfo.
 */
package renderpage

import app.buildinfo.PerformanceMonitorRegistry
import performance.PerformanceMonitorKeys
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedDocumentInfo
import credentials.Credential
import credential.ScreenDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import credential.CredentialDetailsData

class DocumentUpdateDataCoroutine(
    private val viewModel:  DocumentViewModel,
    private  val credential: Credential) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attributes = credential.attributes

        val documentId = viewModel.credentialBaseInfo.credentialId


        val document = viewModel.renderDocument.getDocument(documentId)
        if (document != null) {
            val firstPage = document.getFirstPageNumber()
            // A first page number of 0 gives false, and any other number, such as 2, gives true.
            val isFirstPageBlocked = (firstPage != 0)

            withContext(Dispatchers.Main, SetFlagCoroutine(viewModel, isFirstPageBlocked))
        }

        val media = credential.documentSession


        val renderPage = ScreenDescriptor(media)
        val imagesBundle = PortraitBundle(renderPage.loadPortrait(),
            renderPage.loadApplicantSignature(), renderPage.loadFaceFrames())

        val stateString = attributes.lookup("status")
        // A missing or blank status leaves licenseStatus null, so SetViewStateCoroutine keeps the
        // earlier stateLive value.
        val licenseStatus: CredentialDetailsData? = if (stateString == null || stateString.isBlank()) { null } else {
            val expirationDate = viewModel.expirationDate.expirationOf(attributes)
            CredentialDetailsData.create(expirationDate, stateString)
        }
        val lastUpdated = viewModel.dateFormatter.timeDateProvider.formatDate(credential.lastUpdated)
        // When formatting returns null, an empty date that is not visible is used instead.
        val getLastUpdatedFormatted: FormattedDate = if (lastUpdated != null) {
            FormattedDate(lastUpdated, true) } else FormattedDate.empty()

        val arrangementType = RenderModeMapper.getRenderMode(document)

        val areCredentialsGranted = viewModel.credentialsAdapter.isCredentialAvailable()
        val setViewState = SetViewStateCoroutine(viewModel,
            RenderedDocumentInfo(ownerImages = imagesBundle, renderDocument = document,
                attributes = attributes.toMap()),
            licenseStatus, getLastUpdatedFormatted, areCredentialsGranted, arrangementType)

        withContext(Dispatchers.Main, setViewState)

        PerformanceMonitorRegistry.instance.getDelegate().stop(PerformanceMonitorKeys.Trace.UNLOCK_TO_RENDERING)
        DocumentViewModel.loadDocumentInfo(viewModel)
    }
}
