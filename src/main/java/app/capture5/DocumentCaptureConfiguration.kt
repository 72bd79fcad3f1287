/*
 * Describes a document to capture: its type, first-page detectors and optional second page.
 */
package app.capture5

data class DocumentCaptureConfiguration(
    val type: DocumentType2,

    val firstPageConfiguration: DocumentPageConfiguration,

    val secondPageConfiguration: DocumentPageConfiguration? = null
)
