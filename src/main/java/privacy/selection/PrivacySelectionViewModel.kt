package privacy.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.LocalizedPrivacyConfigurationProvider
import app.documents.listeners.CredentialInfo
import app.events3.ConsumableEvent
import app.wallet.config.CredentialIdentifier
import cards.CardItemModel
import com.dramevik.mobileid.ui.main.privacy.PrivacyFragmentDirections
import credentials.CredentialsAdapter
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.NavigationEvents
import talverio.provider.PrivacyProvider

/**
 * Shared by the privacy screens of one credential: the list of its privacy contexts, the context
 * picked from it (read by the barcode and information screens) and the tab shown.
 */
class PrivacySelectionViewModel(
    private val credentialBaseInfo: CredentialInfo,
    private val credentialIdentifier: CredentialIdentifier,
    private val privacyContextService: PrivacyProvider,
    private val privacyConfigurationProvider: LocalizedPrivacyConfigurationProvider,
    private val credentialsAdapter: CredentialsAdapter,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val localizedPrivacyConfigurationProvider: LocalizedPrivacyConfigurationProvider
        get() = privacyConfigurationProvider

    /** The tab shown on the privacy screen; unset until one is picked. */
    @JvmField
    val selectedIndex = MutableLiveData<Int>()

    @JvmField
    val selectedCredential: LiveData<CredentialInfo> = MutableLiveData(credentialBaseInfo)

    private val _selectedContext = MutableLiveData<CardItemModel>()
    val selectedContext: LiveData<CardItemModel> get() = _selectedContext
    val selection: LiveData<CardItemModel> get() = _selectedContext

    /** The credential's privacy contexts, as cards. */
    @JvmField
    val credentialsSource = MutableLiveData<List<CardItemModel>>()

    /** Posted when the credential has no privacy context to choose. */
    private val _finishEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val finishEvent: LiveData<ConsumableEvent<Unit>> get() = _finishEvent

    fun loadCredentials() {
        viewModelScope.launch {
            val cards = privacyContextService.getContexts(credentialIdentifier).map { context ->
                val config = privacyConfigurationProvider.getPrivacyConfig(context.contextId)
                CardItemModel(context.contextId, config.title, config.description, false, config.icon)
            }
            credentialsSource.value = cards
            if (cards.isEmpty()) _finishEvent.value = ConsumableEvent(Unit)
        }
    }

    fun onSelected(context: CardItemModel) {
        _selectedContext.value = context
    }

    fun selectAndNavigateToPrivacy(context: CardItemModel) {
        onSelected(context)
        navigate(
            PrivacyFragmentDirections.ToPrivacyContextFragment(
                credentialBaseInfo.credentialId,
                credentialBaseInfo.credentialName,
                credentialIdentifier.documentType,
                credentialIdentifier.jurisdictionId,
                false,
            )
        )
    }
}
