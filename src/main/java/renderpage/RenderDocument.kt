/*
 * Fetches a Document from a credential's document session, decodes it from JSON and caches it in
 * one field per instance. The getDocument overloads fetch only while that field is null, while
 * updateDocument always refetches and overwrites it, all on the IO dispatcher.
 */
package renderpage

import credentials.Credential
import credentials.CredentialsAdapter
import app.document.Document
import http.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.utils.emptyString

class RenderDocument(private val credentialsAdapter: CredentialsAdapter, val json: Json) {
    private var document: Document? = null

    suspend fun getDocument(credential: Credential): Document? = withContext(Dispatchers.IO) {
        // A null result isn't cached, so later calls retry; once a document is held, it is
        // returned whatever credential is passed.
        if (document == null) {
            document = getRenderDocument(credential)
        }
        document
    }

    suspend fun getDocument(credentialId: String): Document? = withContext(Dispatchers.IO) {
        // Looked up on every call, even when a document is already cached.
        val credential = credentialsAdapter.getCredential(credentialId)
        if (document == null) {
            document = getRenderDocument(credential)
        }
        document
    }

    suspend fun updateDocument(credential: Credential) = withContext(Dispatchers.IO) {
        document = getRenderDocument(credential)
    }

    // Joins the renderer's byte chunks into one JSON text and parses it.
    private suspend fun getRenderDocument(credential: Credential): Document? {
        val field = credential.documentSession
        val renderDocument = field.renderer()
        val renderDocumentJson =
            if (renderDocument.isNotEmpty()) String(renderDocument.flatten())
            else String.emptyString()
        // With no chunks the text is empty, and null is returned without decoding.
        return if (renderDocumentJson.isNotEmpty())
            json.decodeFromString<Document>(renderDocumentJson)
        else null
    }

    companion object {
        private const val renderDocumentName = "renderDocument"
    }
}
