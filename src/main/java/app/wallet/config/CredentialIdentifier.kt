/*
 * A Parcelable key that names a credential by document type and jurisdiction id. The create
 * factory rejects null parts, and two keys are equal when both strings match.
 */
package app.wallet.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CredentialIdentifier private constructor(val documentType: String, val jurisdictionId: String): Parcelable {
    companion object {

        /**
         * requireNotNull throws IllegalArgumentException with the given message when either
         * argument is null.
         */
        fun create(documentType: String?, jurisdictionId: String?): CredentialIdentifier {
            requireNotNull(documentType) { "Document Type cannot be null." }
            requireNotNull(jurisdictionId) { "Jurisdiction Id cannot be null." }
            return CredentialIdentifier(documentType, jurisdictionId)
        }

    }

    override fun equals(other: Any?) =
        other is CredentialIdentifier && other.documentType == documentType && other.jurisdictionId == jurisdictionId

    /**
     * Every instance gets the same hash, taken from the class, so equal identifiers always hash
     * equally.
     */
    override fun hashCode() = CredentialIdentifier::class.java.hashCode()

}
