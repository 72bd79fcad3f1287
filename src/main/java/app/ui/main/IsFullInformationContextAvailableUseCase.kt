/*
 * Checks whether a credential's privacy-context configuration includes the full-information
 * context. It fetches that credential's configuration from the service and compares each context
 * id with the constant's value.
 */
package app.ui.main

import app.privacy.context.PrivacyContextConfigurationService
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType.FULL_INFORMATION
import app.wallet.config.CredentialIdentifier

class IsFullInformationContextAvailableUseCase(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService
) {

    suspend operator fun invoke(credentialIdentifier: CredentialIdentifier): Boolean {
        val configuration = privacyContextConfigurationService.getConfiguration(credentialIdentifier)
        // Returns false when the configuration lists no privacy contexts.
        return configuration.privacyContexts.any { (it.id == FULL_INFORMATION.value) }
    }

}
