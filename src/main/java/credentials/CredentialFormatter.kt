package credentials

import app.document2.DocumentSet

/**
 * A credential's document type and issuing jurisdiction (the two parts of its CredentialIdentifier, and
 * the document details screen's arguments), read from its mdoc documents ([DocumentSet.documentType],
 * [DocumentSet.jurisdictionId]) under the names its callers use; empty where the credential holds none.
 */
object CredentialFormatter {
    fun getDocumentType(documents: DocumentSet): String = documents.documentType().orEmpty()

    fun getJurisdictionId(documents: DocumentSet): String = documents.jurisdictionId().orEmpty()

    fun documentType(documents: DocumentSet): String = getDocumentType(documents)

    fun jurisdictionId(documents: DocumentSet): String = getJurisdictionId(documents)
}
