package app.privacy.consent

import app.consent.attribute.ShareIdPrivacyContext
import app.wallet.config.CredentialIdentifier
import shareid.configuration.ShareIdConfigurationService

/**
 * The attribute-sharing consents that a credential type's privacy configuration offers.
 */
class ConsentPresenter(private val service: ShareIdConfigurationService) {

    /** The configured consents; none when the credential type has no configuration. */
    internal suspend fun getConfiguration(id: CredentialIdentifier): List<ShareIdPrivacyContext> =
        service.getConfiguration(id)?.attributesConsents ?: emptyList()
}
