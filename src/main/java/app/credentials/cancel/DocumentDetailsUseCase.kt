/*
 * Decides whether a credential offers a real choice among privacy contexts: it does when the
 * configuration service reports multiple contexts and those contexts are not exactly full
 * information plus featured. Any exception from either service call is logged, and the result is
 * false.
 */
package app.credentials.cancel

import app.log3.LoggerFactory
import app.privacy.context.PrivacyContextConfigurationService
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType

class DocumentDetailsUseCase(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService
) {

    private val log by LoggerFactory.DEFAULT.forInstance()

    suspend operator fun invoke(
        credentialIdentifier: CredentialIdentifier
    ): Boolean {
        return try {
            val isMultipleContexts = privacyContextConfigurationService.isMultiplePrivacyContext(credentialIdentifier)
            // Both checks always run; 'and' does not short-circuit
            isMultipleContexts and !isFullInformationAndFeaturedOnly(credentialIdentifier)
        }
        catch (e: Exception) {
            log.e("$e")
            false
        }
    }

    private suspend fun isFullInformationAndFeaturedOnly(credentialIdentifier: CredentialIdentifier): Boolean {

        val privacyContexts = privacyContextConfigurationService.getConfiguration(credentialIdentifier).privacyContexts

        val privacyContextsType = privacyContexts.map { PrivacyContextType.fromId(it.id) }

        // The list must have exactly two entries and include both types, so [FULL_INFORMATION,
        // FEATURED] gives true, which makes invoke return false. Three types, or a list with one
        // type twice, gives false.
        return privacyContextsType.size == 2
                && privacyContextsType.contains(PrivacyContextType.FULL_INFORMATION)
                && privacyContextsType.contains(PrivacyContextType.FEATURED)
    }
}
