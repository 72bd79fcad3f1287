/*
 * Renders a document's first two pages into the two stacked page views of the main screen.
 * renderDocument suspends until the first view has been laid out. It then gives both views the
 * height that matches the document's aspect ratio at that view's width. Finally, showPages builds
 * one CaptureRecord per document page and passes each one, with the stored credential info, title
 * and subtitle, to the renderer for the matching view.
 */
package app.credentials.details

import app.document.Document
import app.documents.listeners.CredentialInfo
import renderpage.PortraitBundle
import capture.model.CaptureRecord
import capture.model.DocumentTemplate
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dramevik.mobileid.ui.main.credentials.details.render.CredentialPageRenderer
import com.dortavan.eid.databinding.MainScreenBinding
import kotlinx.coroutines.delay

class BothDocumentPagesView(
    private val documentInfo: CredentialInfo,
    private val title: String,
    private val subtitle: String,
    private val renderer: CredentialPageRenderer
) {

    suspend fun renderDocument(
        binding: MainScreenBinding,
        document: Document,
        attributes: Map<String, String>,
        ownerImages: PortraitBundle
    ) {

        val firstPage = binding.pageView
        val secondPage = binding.secondPageView
        waitForViewToRender(firstPage)

        val pagesView = listOf(firstPage, secondPage)

        val docWidth = document.width
        val docHeight = document.height
        // The width is converted to Float so the ratio is not cut off by integer division. For
        // example, a 1080 px view and a 540-wide, 340-high document give a scale of 2.0 and a
        // height of 680.
        val scale = pagesView.first().width / docWidth.toFloat()
        val correctHeight = (docHeight * scale).toInt()
        for (view in pagesView) {
            view.layoutParams.height = correctHeight
        }
        showPages(
            document,
            attributes,
            ownerImages,
            pagesView
        )
    }

    private suspend fun showPages(
        document: Document,
        attributes: Map<String, String>,
        ownerImages: PortraitBundle,
        pagesView: List<RenderedPage>
    ) {
        val renderedDocuments = document.pages.mapTo(ArrayList(document.pages.size)) {
            CaptureRecord(
                DocumentTemplate.Factory.create(document, it),
                attributes,
                ownerImages.applicantSignature,
                ownerImages.faceFrame.toList()
            )
        }

        // Views and records are paired by index, so the document needs at least as many pages as
        // there are views (two). Otherwise the records lookup throws.
        for ((index, pageView) in pagesView.withIndex()) {
            renderer.render(
                renderedDocuments[index],
                pageView,
                documentInfo,
                title,
                subtitle
            )
        }
    }

    private suspend fun waitForViewToRender(firstPage: RenderedPage) {
        // Polls every 100 ms with no timeout, and returns only once both dimensions are non-zero.
        while (firstPage.height == 0 || firstPage.width == 0) {
            delay(100L)
        }
    }
}
