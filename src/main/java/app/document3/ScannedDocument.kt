package app.document3

/**
 * One captured document page as the remote document capture hands it on: the compressed image
 * bytes, the page side and the document kind.
 */
class ScannedDocument(
    @JvmField val data: ByteArray,
    val side: PageSide,
    val documentType: DocumentKind,
)
