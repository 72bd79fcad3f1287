/*
 * A suspend block that copies ready-made render results into the view model's live fields in one
 * pass; DocumentUpdateDataCoroutine runs it on the main dispatcher. The credential name becomes
 * the title, the last-updated date goes to buttonsLive and the credentials-available flag goes to
 * pageFlagLive.
 */
package renderpage

import app.documents.sharing.RenderMode
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedDocumentInfo
import kotlinx.coroutines.CoroutineScope
import credential.CredentialDetailsData

class SetViewStateCoroutine(private val viewModel: DocumentViewModel,
                            private val renderDocument: RenderedDocumentInfo,
                            private val state: CredentialDetailsData?,
                            private val lastUpdated: FormattedDate,
                            private val flag: Boolean, private val renderState: RenderMode) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.titleLive.value = viewModel.credentialBaseInfo.credentialName
        viewModel.renderStateLive.value = renderDocument

        // A null status skips this write and leaves stateLive unchanged.
        if (state != null) {
            viewModel.stateLive.value = state
        }
        viewModel.buttonsLive.value = lastUpdated
        viewModel.pageFlagLive.value = flag

        viewModel.renderState = renderState
    }
}
