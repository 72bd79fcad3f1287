/*
 * Shows a document's pages in the main screen's pager, one page per pager position. bind attaches
 * a lazily created PageAdapter and fills it with one CaptureRecord per page. The adapter's
 * DocumentPageLauncher receives this object as its coroutine scope, along with the loader,
 * renderer, credential info and titles. The scope runs on the IO dispatcher under a supervisor
 * job.
 */
package app.credentials.details

import app.document.Document
import app.documents.listeners.CredentialInfo
import capture.model.CaptureRecord
import capture.model.DocumentTemplate
import com.dortavan.eid.databinding.MainScreenBinding
import renderpage.PortraitBundle
import app.lifecycle3.LoaderLiveData
import com.dramevik.mobileid.ui.main.credentials.details.render.CredentialPageRenderer
import com.dramevik.mobileid.ui.main.credentials.details.render.PageAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SingleDocumentPageView(
    loader: LoaderLiveData,
    credentialInfo: CredentialInfo,
    documentTitle: String,
    documentSubtitle: String,
    renderer: CredentialPageRenderer
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Created on first access and then reused, so repeated bind calls replace the items of the
     * same adapter instead of building a new one.
     */
    val lazyRenderer by lazy {
        PageAdapter(
            DocumentPageLauncher(
                this,
                loader,
                renderer,
                credentialInfo,
                documentTitle,
                documentSubtitle
            )
        )
    }

    /** One capture record per document page, paged in the main screen's pager. */
    fun bind(binding: MainScreenBinding, document: Document, attributes: Map<String, String>, ownerImages: PortraitBundle) {
        // The adapter is attached before its items are set, so the pager shows the new pages once
        // setItems runs.
        binding.pager.adapter = lazyRenderer
        lazyRenderer.setItems(document.pages.map {
            CaptureRecord(
                DocumentTemplate.Factory.create(document, it),
                attributes,
                ownerImages.applicantSignature,
                ownerImages.faceFrame.toList()
            )
        })
    }
}
