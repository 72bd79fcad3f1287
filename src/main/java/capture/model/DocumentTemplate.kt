package capture.model

import app.document.Document
import app.document.Page
import com.google.gson.annotations.SerializedName

public class DocumentTemplate(
    @SerializedName("id") public val id: Int,
    @SerializedName("name") public val name: String,
    @SerializedName("font") public val font: String?,
    @SerializedName("dateFormat") public val dateFormat: String,
    @SerializedName("templateLocale") public val templateLocale: String?,
    @SerializedName("page") public val page: Page,
    @SerializedName("version") public val version: String,
    @SerializedName("orientation") public val orientation: Int,
    @SerializedName("width") public val width: Float,
    @SerializedName("height") public val height: Float
) {
    public companion object Factory {
        public fun toDocumentTemplate(document: Document, page: Page): DocumentTemplate {
            return DocumentTemplate(
                id = document.id,
                name = document.name,
                font = document.font,
                dateFormat = document.dateFormat,
                templateLocale = document.locale,
                page = page,
                version = document.version,
                orientation = document.getFirstPageNumber(),
                width = document.width.toFloat(),
                height = document.height.toFloat())
        }

        // The names the details screens call it by.
        public fun create(document: Document, page: Page): DocumentTemplate = toDocumentTemplate(document, page)

        /**
         * This is a third alias for the same mapping and adds no behaviour of its own.
         */
        public fun from(document: Document, page: Page): DocumentTemplate = toDocumentTemplate(document, page)
    }
}
