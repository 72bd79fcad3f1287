package credentials

import app.ui.Initials
import attributes.AttributeSet

/** The holder's personal data read from a credential's attributes (empty where an attribute is missing). */
class DocumentInfo(
    val firstName: String,
    val lastName: String,
    val name: String,
    val dateOfBirth: String,
    val gender: String,
) {
    /** The holder's initials, from the first and last name ("Ana Reyes" gives "AR"); empty when both are missing. */
    fun initials(): String = Initials(listOf(firstName, lastName).filter { it.isNotBlank() }).initials

    companion object {
        fun from(attributes: AttributeSet): DocumentInfo {
            val firstName = attributes.lookup("firstName").orEmpty()
            val lastName = attributes.lookup("lastName").orEmpty()
            // The composed full name when the credential has one, else first and last name.
            val name = attributes.lookup("nameComposite")
                ?: listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
            return DocumentInfo(
                firstName = firstName,
                lastName = lastName,
                name = name,
                dateOfBirth = attributes.lookup("birthDate").orEmpty(),
                gender = attributes.lookup("gender").orEmpty(),
            )
        }
    }
}
