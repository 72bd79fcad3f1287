package credentials

import app.ui.Initials
import attributes.AttributeSet

/**
 * The holder's personal and document data read from a credential's attributes (empty where an
 * attribute is missing). The attribute names are those the first commit's readers of the same
 * attributes use: the AAMVA elements (com.dramevik.mid.aamva.encoder.common.DataElements and
 * AamvaFieldNames: firstName1, lastName1, secondName1, documentId, hairColor, height/heightUnit
 * ...), the privacy flags (CredentialPrivacyStatus), the template's description lists
 * (app.display.DescriptionResolver) and the details screen's "status" (DocumentUpdateDataCoroutine).
 * Lists (documentClasses, restrictions, endorsements and their descriptions) stay '|'-separated.
 */
class DocumentInfo(
    val firstName: String,
    val lastName: String,
    val name: String,
    val dateOfBirth: String,
    val gender: String,
    val secondName: String = "",
    val suffix: String = "",
    val documentNumber: String = "",
    val documentClasses: String = "",
    val nationality: String = "",
    val nationalIdentityNumber: String = "",
    val placeOfBirth: String = "",
    val documentType: String = "",
    val heightValue: String = "",
    val heightUnit: String = "",
    val weightValue: String = "",
    val weightUnit: String = "",
    val hair: String = "",
    val eyeColor: String = "",
    val issueDatePlace: String = "",
    val bloodType: String = "",
    val country: String = "",
    val endorsements: String = "",
    val endorsementsDescriptions: String = "",
    val restrictions: String = "",
    val restrictionsDescriptions: String = "",
    val licenseStatus: String = "",
    val adventureLicenseCredentials: String = "",
    val expiryDate: String = "",
) {
    /** The holder's initials, from the first and last name ("Ana Reyes" gives "AR"); empty when both are missing. */
    fun initials(): String = Initials(listOf(firstName, lastName).filter { it.isNotBlank() }).initials

    /** [initials] under the name PersonValues reads them by. */
    fun getInitials(): String = initials()

    /** The holder as a credential's card names them: the [initials]. */
    fun displayName(): String = initials()

    /** The document's kind (its type: mDL, PASSPORT ...), which picks its card image. */
    val category: String get() = documentType

    companion object {
        fun from(attributes: AttributeSet): DocumentInfo {
            fun value(key: String) = attributes.lookup(key).orEmpty()
            val firstName = value("firstName1")
            val secondName = value("secondName1")
            val lastName = value("lastName1")
            // The composed full name when the credential has one, else first and last name.
            val name = attributes.lookup("nameComposite")
                ?: listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
            return DocumentInfo(
                firstName = firstName,
                lastName = lastName,
                name = name,
                dateOfBirth = value("birthDate"),
                gender = value("gender"),
                secondName = secondName,
                suffix = value("suffix"),
                documentNumber = value("documentId"),
                documentClasses = value("documentClasses"),
                nationality = value("nationality"),
                nationalIdentityNumber = value("nationalIdentityNumber"),
                placeOfBirth = value("placeOfBirth"),
                documentType = value("documentType"),
                heightValue = value("height"),
                heightUnit = value("heightUnit"),
                weightValue = value("weight"),
                weightUnit = value("weightUnit"),
                hair = value("hairColor"),
                eyeColor = value("eyeColor"),
                issueDatePlace = value("firstIssueDatePlace"),
                bloodType = value("bloodType"),
                country = value("country"),
                endorsements = value("endorsements"),
                endorsementsDescriptions = value("endorsementDescriptions"),
                restrictions = value("restrictions"),
                restrictionsDescriptions = value("restrictionDescriptions"),
                licenseStatus = value("status"),
                adventureLicenseCredentials = value("adventureLicenseCredentials"),
                expiryDate = value("expiryDate"),
            )
        }
    }
}
