/*
 * Declares suspending lookups that resolve a document URL by id and type, and a template by type.
 */
package app.document

interface DocumentService {
    suspend fun fetchDocumentUrl(documentId: String, type: String): String
    suspend fun fetchTemplate(type: String): String
}
