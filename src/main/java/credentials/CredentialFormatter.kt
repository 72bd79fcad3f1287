package credentials

import app.document2.DocumentSet

/**
 * A credential's document type and issuing jurisdiction as the screens that open its details read
 * them: from its ISO data group (credentials.Credential.document); empty when it holds none.
 */
object CredentialFormatter {
    fun getDocumentType(document: DocumentSet): String = document.documentType().orEmpty()

    fun getJurisdictionId(document: DocumentSet): String = document.jurisdictionId().orEmpty()
}
