/*
 * Looks up the privacy contexts configured for a credential and localizes them for display.
 * getContext narrows the list from ShareIDConfigurationProvider to one context type.
 * localizeContext and getLocalizedContext pass a context to an internally built
 * PrivacyContextLocalizedProvider, which does the labelling.
 */
package talverio.provider

import app.consent.attribute.ShareIdTalveRio
import app.privacy.di.PrivacyContextCatalog
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import privacy.PrivacyAttributes
import app.consent.attribute.ConsentCategory

class PrivacyProvider(
    private val configurationProvider: ShareIDConfigurationProvider,
    getIsoLabelUseCase: PrivacyAttributes,
    privacyContextMapper: PrivacyContextCatalog
) {

    /**
     * Built here from the two constructor arguments, so callers supply only its dependencies.
     */
    private val privacyContextLocalizedProvider = PrivacyContextLocalizedProvider(getIsoLabelUseCase, privacyContextMapper)

    suspend fun getContext(
        credentialIdentifier: CredentialIdentifier,
        privacyContextType: PrivacyContextType
    ): ShareIdTalveRio {
        // single throws if no context, or more than one, has the type's value, which includes the
        // case of an empty configuration.
        return getContexts(credentialIdentifier).single { it.contextId == privacyContextType.value }
    }

    /** The same context under the name the ISO request screen calls: its fields are the consented attributes. */
    suspend fun getPrivacyConsent(credentialIdentifier: CredentialIdentifier, privacyContextType: PrivacyContextType): ShareIdTalveRio =
        getContext(credentialIdentifier, privacyContextType)

    suspend fun getContexts(credentialIdentifier: CredentialIdentifier): List<ShareIdTalveRio> {
        return configurationProvider.getConfiguration(credentialIdentifier)
    }

    /**
     * Fields are left unlabelled by default, unlike getLocalizedContext, where the caller must
     * choose.
     */
    fun localizeContext(
        shareIdPrivacyContext: ShareIdTalveRio,
        withFields: Boolean = false
    ): ConsentCategory {
        return privacyContextLocalizedProvider.buildPrivacyContext(shareIdPrivacyContext, withFields)
    }

    suspend fun getLocalizedContext(
        credentialIdentifier: CredentialIdentifier,
        privacyContextType: PrivacyContextType,
        withFields: Boolean
    ): ConsentCategory {
        val shareIdPrivacyContext = getContext(credentialIdentifier, privacyContextType)
        return privacyContextLocalizedProvider.buildPrivacyContext(shareIdPrivacyContext, withFields)
    }
}
