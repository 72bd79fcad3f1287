/*
 * Outcome of reader authentication for one document type, with optional certificate details.
 */
package app.element2

data class ReaderAuthStatus(
    val docType: String?,
    val readerAuthStatusCode: ReaderAuthStatusCode,
    val readerCertInfo: ReaderCertInfo? = null
)
