package credentials

import attributes.AttributeSet

/** The document's own data read from a credential's attributes (empty where an attribute is missing). */
class DocumentDetails(
    val documentNumber: String,
    val documentType: String,
    val expiryDate: String,
) {
    companion object {
        fun from(attributes: AttributeSet): DocumentDetails = DocumentDetails(
            documentNumber = attributes.lookup("documentNumber").orEmpty(),
            documentType = attributes.lookup("documentType").orEmpty(),
            expiryDate = attributes.lookup("expiryDate").orEmpty(),
        )
    }
}

/** The credential's issuing state (its "state" attribute), the id the Real ID screens look configs and state codes up by. */
fun formatSummary(attributes: AttributeSet): String = attributes.lookup("state").orEmpty()
