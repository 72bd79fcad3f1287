package app.privacy.context

import app.privacy.PrivacyContext
import app.wallet.config.CredentialIdentifier

/** The credential's privacy context of the selected id, from its configuration (PrivacyContextConfigurationService). */
suspend fun GetContextConfigurationCoroutine(
    service: PrivacyContextConfigurationService,
    credentialIdentifier: CredentialIdentifier,
    selectedPrivacyContext: String
): PrivacyContext = service.getContextConfiguration(credentialIdentifier, selectedPrivacyContext)
