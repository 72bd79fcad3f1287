package capture.model

import app.contract.ViewAttacher
import com.dramevik.mobileid.documentrenderer.view.RenderedPage

/**
 * Draws one page of a credential's document into this view: the record's template page filled
 * with its attributes, face images (the first one as the portrait) and signature, in the template's
 * font, date format and locale; the page's actions go to [listener].
 */
suspend fun RenderedPage.renderPage(record: CaptureRecord, listener: ViewAttacher) {
    setListener(listener)
    val template = record.document
    renderDocument(
        template.page,
        record.attributes,
        { record.face.toTypedArray() },
        record.face.firstOrNull() ?: ByteArray(0),
        record.signature,
        template.font ?: "",
        template.orientation,
        template.dateFormat,
        template.templateLocale ?: "",
    )
}
