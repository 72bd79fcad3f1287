/*
 * Shows a credential's details in one of three layouts, chosen by the render mode mapped from the
 * rendered document. Each load runs inside the sequencer's load block: it sets which binding
 * sections are visible, then passes the document data to the matching view. Each view is built on
 * first use and reused by later loads.
 */
package app.credentials.details

import androidx.fragment.app.FragmentManager
import app.documents.listeners.CredentialInfo
import app.documents.sharing.RenderMode
import app.lifecycle3.LoaderLiveData
import com.dramevik.mobileid.ui.main.credentials.details.render.CredentialPageRenderer
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedDocumentInfo
import com.dortavan.eid.databinding.MainScreenBinding
import renderpage.RenderModeMapper

class CredentialDocumentController(private val credentialBaseInfo: CredentialInfo,
                                   private val documentType: String,
                                   private val jurisdictionId: String,
                                   renderer: CredentialPageRenderer,
                                   childFragmentManager: FragmentManager) {

    /**
     * Also handed to the single-page view when that view is created.
     */
    internal val sequencer = LoaderLiveData()

    /**
     * Lazy, so only views for modes that actually occur get built.
     */
    private val pagerAdapterLazy = lazy { SingleDocumentPageView(sequencer, credentialBaseInfo, documentType, jurisdictionId, renderer) }
    private val tabBinderLazy = lazy { BothDocumentPagesView(credentialBaseInfo, documentType, jurisdictionId, renderer) }
    private val singlePageLazy = lazy { NoDocumentPageView(credentialBaseInfo, childFragmentManager) }

    suspend fun loadDocuments(renderModel: RenderedDocumentInfo, binding: MainScreenBinding) {
        sequencer.load {

            val attributes = renderModel.attributes
            val ownerImage = renderModel.ownerImages
            val document = renderModel.renderDocument
            val renderMode = RenderModeMapper.getRenderMode(document)
            val displayOptions = DetailsDisplayOptions.create(renderMode)
            // Visibility is applied before the null checks below, so a null document still
            // switches the layout but nothing gets rendered into it.
            with(binding) {
                contentLayout.visibility = displayOptions.getBothPageVisibility()
                footer.visibility = displayOptions.getSinglePageVisibility()
                container.visibility = displayOptions.getNoRenderVisibility()
                fab.visibility = displayOptions.getFABVisibility()
            }

            when (renderMode) {
                RenderMode.BOTH -> {
                    if (document == null)
                        // Leaves only the load lambda, not loadDocuments.
                        return@load
                    tabBinderLazy.value.renderDocument(binding, document, attributes, ownerImage)
                }

                RenderMode.SINGLE -> {
                    if (document == null)
                        return@load
                    pagerAdapterLazy.value.bind(binding, document, attributes, ownerImage)
                }

                else -> {
                    singlePageLazy.value.setView()

                }
            }
        }
    }
}
