/*
 * Fetches a credential's ShareID configuration on the IO dispatcher and returns its attribute
 * consents as the list of privacy contexts.
 */
package talverio.provider

import app.consent.attribute.ShareIdTalveRio
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shareid.configuration.ShareIdConfigurationService

class ShareIDConfigurationProvider(private val shareIdConfigurationService: ShareIdConfigurationService) {

    suspend fun getConfiguration(credentialIdentifier: CredentialIdentifier): List<ShareIdTalveRio> {
        return withContext(Dispatchers.IO) {
            val configuration = shareIdConfigurationService.getConfiguration(credentialIdentifier)
            // A missing configuration or missing consents both yield an empty list rather than
            // null.
            val attributesConsents = configuration?.attributesConsents
            attributesConsents ?: emptyList()
        }
    }
}
