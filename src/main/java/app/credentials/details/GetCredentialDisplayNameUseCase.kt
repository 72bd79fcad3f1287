/*
 * Works out a credential's display name. A non-blank type description is used first, translated
 * when the resolver returns non-blank text; otherwise a repository name for the current locale is
 * used.
 */
package app.credentials.details

import app.locale.LocaleConfig
import app.navigation6.AttributeResolver
import app.wallet.CredentialRepository
import credentials.Credential
import credentials.CredentialsAdapter

/**
 * Resolves the display name of a credential.
 */
class GetCredentialDisplayNameUseCase(
    private val localeFromResources: LocaleConfig,
    private val credentialsAdapter: CredentialsAdapter,
    private val attributeProvider: AttributeResolver
) {
    suspend operator fun invoke(credentialId: String): String {
        val credential = credentialsAdapter.getCredential(credentialId)

        val description = credential.attributes.lookup(
            "credentialTypeDescription"
        )
        // If there is a description we use it
        if (!description.isNullOrBlank()) {
            // If the translation is null or blank, the raw description is returned rather than the
            // repository name.
            val translatedDescription = attributeProvider.getString(description)
            // Check again in the resolved value
            return if (!translatedDescription.isNullOrBlank()) {
                translatedDescription
            } else {
                description
            }
        }

        // Reached only when the description is null, empty or whitespace.
        return resolveDisplayName(credential)
    }

    /**
     * Can also be called directly with a loaded credential, which skips the description lookup.
     */
    suspend fun resolveDisplayName(credential: Credential): String =
        CredentialRepository.displayName(credential, localeFromResources.getLocale().toString())
}
