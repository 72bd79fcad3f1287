/*
 * Builds a display-ready snapshot of a credential's age, birth, issue and expiry dates and expired
 * flag from the credential values an AamvaEncoder exposes. fromAttributes reads the birth date,
 * has an AgeCalculator backed by the ServerTimestampStore turn it into an age, and asks one
 * StepContext for both the expiry date and the expired flag; create only forwards to
 * fromAttributes with the same arguments.
 */
package com.dramevik.mobileid.ui.main.privacy

import activation.AamvaEncoder
import com.dramevik.mobileid.R
import app.person.AgeCalculator
import app.navigation6.ResourcesProvider as ResourceProvider
import app.timestamp.ServerTimestampStore
import app.utils.emptyString
import validity.StepContext

class PrivacyAttributes(
    val age: Int,
    val ageToDisplay: String,
    val birthDate: String,
    val expiryDate: String,
    val issueDate: String,
    val isExpired: Boolean
) {
    /** The same flag, under the name the credential rows read it by. */
    val expired: Boolean get() = isExpired

    companion object {
        /** The same values, under the name the credential rows build them by. */
        fun create(
            attributes: AamvaEncoder,
            resourcesProvider: ResourceProvider,
            serverTimestampStore: ServerTimestampStore
        ) = fromAttributes(attributes, resourcesProvider, serverTimestampStore)

        fun fromAttributes(
            attributes: AamvaEncoder,
            resourcesProvider: ResourceProvider,
            serverTimestampStore: ServerTimestampStore
        ) = StepContext().let {
            val ageCalculator = AgeCalculator(serverTimestampStore)
            // A missing birthDate value falls back to an empty string, so calculateAge is always
            // handed a non-null string and birthDate is never null.
            val extractedBirthDate = attributes.getCredentialValue("birthDate") ?: String.emptyString()
            val extractedAge = ageCalculator.calculateAge(extractedBirthDate)

            // -1 means the age could not be computed
            val ageToDisplay = if (extractedAge == -1) {
                resourcesProvider.getString(R.string.generic_emdash)
            } else {
                extractedAge.toString()
            }
            PrivacyAttributes(
                age = extractedAge,
                ageToDisplay = ageToDisplay,
                birthDate = extractedBirthDate,
                expiryDate = it.expiryDate(attributes) ?: "",
                issueDate = attributes.getCredentialValue("issueDate") ?: String.emptyString(),
                isExpired = it.isExpired(attributes)
            )
        }
    }
}
