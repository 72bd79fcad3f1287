/*
 * Decides, on a click, whether to open the attributes consent screen or to emit a plain navigation
 * command. It builds a credential identifier from the document type and jurisdiction, asks the
 * privacy provider whether that context supports auto-consent, and checks the attributes settings
 * cache for an entry under the context type value. Only when auto-consent is supported and no
 * entry is stored does it navigate through ConsentDirections. Otherwise it emits ActionCodes
 * through the delegated navigation events.
 */
package app.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log3.LoggerFactory
import navigation.NavigationCommand
import navigation.NavigationEvents
import navigation.NavigationEventsDelegate
import talverio.provider.PrivacyProvider
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IsoSuccessViewModel(
    private val privacyContextType: PrivacyContextType,
    private val privacyProvider: PrivacyProvider,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(),
    NavigationEvents by NavigationEventsDelegate() {
    private val log by LoggerFactory.logger()
    /**
     * The work runs in viewModelScope, so it is cancelled when the view model is cleared, and the
     * returned Job lets the caller wait for it or cancel it.
     */
    fun onClick(): Job = viewModelScope.launch {
        val credentialIdentifier = CredentialIdentifier.create(
            documentType,
            jurisdictionId
        )

        val isAutoConsentContext = privacyProvider.getContext(credentialIdentifier, privacyContextType)
            .let { context ->
                context.supportsAutoConsent
            }

        // Consent is needed when no setting is stored yet for this context type
        val isContextConsentNeeded = attributesSettingsCache.loadAttributes(
            documentType,
            jurisdictionId
        )?.get(privacyContextType.value) == null

        log.debug { "Is auto-consent supported for type $privacyContextType : $isAutoConsentContext" }
        // For example, auto-consent true with no stored entry navigates, while auto-consent true
        // with a stored entry falls through to emitting ActionCodes.
        if (isAutoConsentContext && isContextConsentNeeded)
            ConsentDirections.toIsoWelreRioFragment(
                privacyContextType.value,
                documentType,
                jurisdictionId
            ).let { navDirections ->
                log.trace { "Navigate to new IsoWelreRioFragment for ${privacyContextType.value}" }
                navigate(navDirections)
            }
        else
            NavigationCommand.ActionCodes.let { actionCode ->
                log.trace { "Attributes consent not needed" }
                emit(actionCode)
            }
    }
}
