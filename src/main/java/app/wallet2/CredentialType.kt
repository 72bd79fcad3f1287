package app.wallet2

class CredentialType(
    // Jurisdiction ID
    val jurisdictionId: String,
    // document type
    val documentType: String
) {

    /**
     * Empty companion object, kept so extensions can be declared on CredentialType.
     */
    companion object

    // Match with document type for both jurisdictionId and documentType
    fun matches(jurisdictionId: String, documentType: String) =
        this.documentType == documentType &&
            this.jurisdictionId == jurisdictionId

    /**
     * Document type comes first, then jurisdiction, joined by a hyphen, so "mdl" in "us" prints
     * "mdl-us".
     */
    override fun toString() = "$documentType-$jurisdictionId"
}
