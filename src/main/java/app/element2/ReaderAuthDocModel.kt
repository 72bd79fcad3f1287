/*
 * Data holder linking a document type to its reader authentication data and raw items request.
 */
package app.element2

data class ReaderAuthDocModel(
    val docType: String?,
    val readerAuthModel: ReaderAuthModel?,
    val itemsRequest: ByteArray?,
)
