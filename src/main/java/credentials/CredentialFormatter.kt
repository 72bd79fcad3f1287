package credentials

import app.document2.DocumentSet
import attributes.AttributeSet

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

    /** The document type, under the name the inbox's credential buttons ask it by. */
    fun format(documents: DocumentSet): String = getDocumentType(documents)

    /** The document type that a credential's attributes name ("documentType"), empty where none. */
    fun getDocumentType(attributes: AttributeSet): String = DocumentDetails.from(attributes).documentType
    fun documentTypeOf(attributes: AttributeSet): String = getDocumentType(attributes)

    /** The issuing jurisdiction that a credential's attributes name (its "state"), empty where none. */
    fun jurisdictionOf(attributes: AttributeSet): String = formatSummary(attributes)
}
