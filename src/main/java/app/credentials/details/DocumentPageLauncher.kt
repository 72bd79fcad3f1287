/*
 * Turns a page callback taking a record and a page into asynchronous rendering. Each call starts a
 * coroutine in the view's scope, and that coroutine hands the renderer's loader a block that
 * renders the page with this launcher's fixed document details.
 */
package app.credentials.details

import app.documents.listeners.CredentialInfo
import app.lifecycle3.LoaderLiveData
import capture.model.CaptureRecord
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dramevik.mobileid.ui.main.credentials.details.render.CredentialPageRenderer
import kotlinx.coroutines.launch

/**
 * Launches in the [SingleDocumentPageView] the rendering of a page of a captured record through [renderer].
 */
class DocumentPageLauncher(
    private val scope: SingleDocumentPageView,
    private val renderer: LoaderLiveData,
    private val renderModel: CredentialPageRenderer,
    private val documentLocale: CredentialInfo,
    private val documentTitle: String,
    private val documentSubtitle: String
) : (CaptureRecord, RenderedPage) -> Unit {

    override fun invoke(record: CaptureRecord, page: RenderedPage) {
        // invoke returns as soon as the coroutine is started and does not wait for the render to
        // finish.
        scope.launch {
            renderer.load {
                // Only the record and the page change between calls; the locale info, title and
                // subtitle stay as given at construction.
                renderModel.render(record, page, documentLocale, documentTitle, documentSubtitle)
            }
        }
    }
}
