/*
 * Backs a screen that shows how a credential's data is handled in a chosen privacy context. On
 * creation it starts two coroutines: one loads the credential's media into CredentialMedia on the
 * IO dispatcher, and the other reacts to every card emitted by privacyContextSelection.
 * onDataUpdate looks up the credential's PrivacyConfig, picks the context whose id matches the
 * selected card, and pairs it with an attributes provider. Any failure there is logged and posted
 * on errorEvent instead of being thrown. toSharePrivacyInfo gathers the current selection and the
 * credential details and dispatches navigation to ShareIdActivity.
 */
package privacy2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.privacy2.PrivacyAttributesProvider
import cards.CardItemModel
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import credentials.Credential
import credentials.CredentialsAdapter
import credentials.credentialAttributes
import credentials.credentialFormat
import credentials.documentType
import credentials.jurisdictionId
import app.credentials.details.LabeledLine
import app.documents.listeners.CredentialInfo
import app.documents.listeners.CredentialMedia
import app.events3.ConsumableEvent
import app.events3.postUnit
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle3.LoaderLiveData
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.DefaultActionDispatcher
import navigation.NavigationCommand
import app.privacy.PrivacyConfig
import app.privacy.context.PrivacyContextConfigurationService
import renderpage.RenderDocument
import app.navigation6.ResourcesProvider
import servertime.ServerTimestampStore

/**
 * Navigation commands are sent through the delegated DefaultActionDispatcher, which supplies
 * sendEvent.
 */
class PrivacyInformationViewModel constructor(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    private val resourcesProvider: ResourcesProvider,
    private val renderDocument: RenderDocument,
    internal val privacyContextSelection: Flow<CardItemModel>,
    private val serverTimestampStore: ServerTimestampStore,
    internal val credentialBaseInfo: CredentialInfo,
    internal val credentialsAdapter: CredentialsAdapter
) : ViewModel(), ActionDispatcher by DefaultActionDispatcher() {

    private val log by LoggerFactory.tag("PrivacyInformationViewModel")

    internal val configurationCache = LoaderLiveData()

    /**
     * This is the same LoaderLiveData object typed as LiveData<Boolean>, so observers see whatever
     * loading value the cache posts.
     */
    val loading: LiveData<Boolean> = configurationCache

    internal val mutableState: MutableLiveData<PrivacyInformationItems> = MutableLiveData()
    /**
     * This refers to the same object as mutableState, so a value posted to either one reaches all
     * observers.
     */
    val state: MutableLiveData<PrivacyInformationItems> = mutableState

    internal val mutableConfiguration = MutableStateFlow<List<LabeledLine>>(listOf())
    /**
     * This is a read-only view of mutableConfiguration and starts as an empty list.
     */
    val configuration = mutableConfiguration.asStateFlow()

    internal val viewState = CredentialMedia()

    /**
     * This exposes CredentialMedia's state, which fetchConfiguration fills through loadMedia.
     */
    val viewStateHolder = viewState.stateFlow

    private val _event: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()

    /** Signalled when the selected privacy context's configuration cannot be fetched. */
    val errorEvent: LiveData<ConsumableEvent<Unit>> = _event

    init {
        // The two launches run independently in viewModelScope, so neither waits for the other.
        // Both are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchConfiguration(credentialsAdapter.getCredential(credentialBaseInfo.credentialId))
        }
        viewModelScope.launch {
            // Each selection emitted re-reads the credential and rebuilds the shown items
            // (loadPrivacyInformation); a failure is reported through the event.
            privacyContextSelection.collect {
                loadPrivacyInformation(credentialsAdapter.getCredential(credentialBaseInfo.credentialId))
            }
        }
    }

    //Fetch configuration on IO thread
    internal suspend fun fetchConfiguration(data: Credential) {
        // The call suspends until loadMedia finishes on the IO dispatcher, which keeps that work
        // off the main thread.
        withContext(Dispatchers.IO) {
            viewState.loadMedia(data)
        }
    }

    // Returns null and signals the failure event when the configuration can't be fetched
    internal suspend fun onDataUpdate(data: Credential, it: CardItemModel): PrivacyScreenConfig? {
        return try {
            // The credential's format and attributes form the CredentialIdentifier that decides
            // which PrivacyConfig the service returns.
            val document = data.document
            onFetchConfigurationSuccess(
                privacyContextConfigurationService.getConfiguration(
                    CredentialIdentifier.create(document.credentialFormat(), document.credentialAttributes())
                ), data, it.id
            )
        } catch (e: Exception) {
            log.e(e)
            // Because the call returns null after posting, callers can tell a failure apart from a
            // valid config without handling exceptions.
            _event.postUnit()
            null
        }
    }

    private suspend fun onFetchConfigurationSuccess(
        it: PrivacyConfig, data: Credential, key: String
    ): PrivacyScreenConfig {
        // first throws NoSuchElementException when no privacy context has the selected card's id;
        // onDataUpdate catches it and reports it like a fetch failure.
        val config = it.privacyContexts.first { config -> config.id == key }
        // The provider is built from the matched context, so the attributes it supplies belong to
        // that context alone.
        val attributesProvider = PrivacyAttributesProvider.create(
            resourcesProvider, data, serverTimestampStore, renderDocument, config
        )
        return PrivacyScreenConfig(config, attributesProvider)
    }

    /**
     * Returns the launched Job, so the caller may cancel it before navigation is sent.
     */
    fun toSharePrivacyInfo() = viewModelScope.launch {
        // first() takes one value from the selection flow and suspends until one is available.
        val selectedPrivacyContext = privacyContextSelection.first()
        // The selected card's id serves as the string that is parsed into the context type.
        val privacyContextType = PrivacyContextType.fromString(selectedPrivacyContext.id)
        val credentialId = credentialBaseInfo.credentialId
        val credential = credentialsAdapter.getCredential(credentialId)
        val document = credential.document
        // The credential is read again at tap time, so documentType and jurisdictionId come from
        // its current document.
        val dataMap = mapOf(
            "privacyContextType" to privacyContextType,
            "credentialId" to credentialId,
            "credentialName" to credentialBaseInfo.credentialName,
            "documentType" to document.documentType(),
            "jurisdictionId" to document.jurisdictionId(),
        )
        sendEvent(
            NavigationCommand.ActivityNavigation(
                ShareIdActivity::class.java, dataMap
            )
        )
    }
}
