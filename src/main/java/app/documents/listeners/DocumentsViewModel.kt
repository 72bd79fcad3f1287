/*
 * Backs the documents screen and keeps it in step with credential changes. On construction it
 * starts an initial load and subscribes to four credential event streams from credentialsService,
 * each handled in viewModelScope. When all credentials are enrolled, it picks one credential and
 * looks up that credential's featured privacy context. It then builds view data, shows it on the
 * main dispatcher and loads a portrait in a separate coroutine. Failures in that path surface
 * through errorEvents. Screen state lives in stateHolder and is read through uiState.
 */
package app.documents.listeners

import app.credentials.CredentialsService
import app.credentials.details.CredentialDisplayNameUseCase
import app.credentials.events.CredentialEvents
import app.credentials.model.Credential
import app.credentials.model.CredentialFormatter
import app.credentials.model.CredentialRepository
import app.documents.model.DocumentViewData
import app.events3.ConsumableEvent
import app.events.postUnit
import features.AppFeatureFlags
import app.features.AppFeatures
import app.lifecycle3.LoaderLiveData
import app.locale.LocaleConfig
import app.log3.LoggerFactory
import app.mid.MidSdkStatus
import navigation.ActionDispatcher
import navigation.EventBinder as NavigationEventBinder
import navigation.NavigationEvents
import app.privacy.PrivacyContext
import app.privacy.context.PrivacyContextConfigurationService
import app.navigation6.ResourcesProvider
import app.timestamp.ServerTimestampStore
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renderpage.RenderDocument

/**
 * The internal members are there for the helper functions that receive this instance, such as
 * loadDocuments, showDocument and loadPortrait. Action dispatching is delegated to a new
 * NavigationEvents instance.
 */
class DocumentsViewModel(
    private val enrollmentController: PreEnrollmentViewModel,
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    internal val resourcesProvider: ResourcesProvider,
    private val renderDocument: RenderDocument,
    internal val serverTimestampStore: ServerTimestampStore,
    private val credentialsService: CredentialsService,
    internal val localeFromResources: LocaleConfig,
    internal val midSdkStatus: MidSdkStatus,
    internal val credentialsLockedService: CredentialsLockedService,
    internal val getCredentialDisplayNameUseCase: CredentialDisplayNameUseCase,
    appFeaturesObjects: AppFeatures
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    private val log by LoggerFactory.logger("DocumentsViewModel")
    internal val stateHolder = CredentialMedia()
    val uiState: StateFlow<CredentialMediaState> = stateHolder.stateFlow

    internal val navigationEvents = MutableLiveData<DocumentsData>()
    /**
     * This is the same instance as navigationEvents, not a read-only copy.
     */
    val navigationEventsView: MutableLiveData<DocumentsData> = navigationEvents
    val serialRunner = LoaderLiveData()
    val loadingEvents = MutableLiveData<ConsumableEvent<Unit>>()
    /**
     * Starts as false, so an observer gets a defined value before any load runs.
     */
    private val loadingFlag = MutableLiveData<Boolean>().apply { setValue(false) }
    val loadingFlagView: MutableLiveData<Boolean> = loadingFlag
    val errorEvents = MutableLiveData<ConsumableEvent<Unit>>()
    val isFeatureEnabled = appFeaturesObjects.isEnabled(AppFeatureFlags.DocumentsFeature)

    /**
     * The enrollment controller is bound once per call. After that, every DocumentsData that
     * arrives binds each of its credentials again, for as long as the owner is active.
     */
    fun observeCredentialsNavigation(owner: LifecycleOwner) {
        NavigationEventBinder.bind(enrollmentController, owner)
        navigationEvents.observe(owner) { event ->
            event.credentials.forEach {
                NavigationEventBinder.bind(it, owner)
            }
        }
    }

    /**
     * All four subscriptions live as long as viewModelScope and end when the view model is
     * cleared. The initial load runs in its own coroutine alongside them.
     */
    init {
        viewModelScope.launch {
            loadDocuments(
                this@DocumentsViewModel
            )
        }
        CredentialEvents.credentialAdded(credentialsService.credentials)
            .onEach { handleCredentialAdded(this@DocumentsViewModel, it) }
            .launchIn(viewModelScope)
        CredentialEvents.credentialRemoved(credentialsService.credentials)
            .onEach { handleCredentialRemoved(this@DocumentsViewModel, it) }
            .launchIn(viewModelScope)
        CredentialEvents.credentialUpdated(credentialsService.credentials)
            .onEach { handleCredentialUpdated(this@DocumentsViewModel, it) }
            .launchIn(viewModelScope)
        CredentialEvents.allCredentialsEnrolled(credentialsService.credentials)
            .onEach { onAllEnrolledCredentialsEvent() }
            .launchIn(viewModelScope)
    }

    /**
     * Builds an identifier from the credential's document type and jurisdiction, then fetches that
     * identifier's privacy configuration. If no context has the featured id, first throws
     * NoSuchElementException. In onAllEnrolledCredentialsEvent that exception is caught and posted
     * as an error event.
     */
    private suspend fun findFeaturedCredential(
        credential: Credential
    ): PrivacyContext {
        val identifier = CredentialIdentifier.create(
            CredentialFormatter.documentTypeOf(
                credential.attributes
            ),
            CredentialFormatter.jurisdictionOf(
                credential.attributes
            )
        )
        val privacyConfig =
            privacyContextConfigurationService.getConfiguration(identifier)
        return privacyConfig.privacyContexts.first {
            it.id == FEATURED_ID
        }
    }

    companion object {
        /**
         * The id findFeaturedCredential matches against each privacy context.
         */
        const val FEATURED_ID = "featured"
    }

    internal suspend fun onAllEnrolledCredentialsEvent() {
        // Takes a single snapshot of the current credentials rather than collecting further
        // updates.
        val credentials = credentialsService.credentialsFlow.first()
        withContext(Dispatchers.Main) {
            try {
                // The credential picked inside the block is the block's result, and it becomes
                // toShow for the portrait step.
                val toShow = serialRunner.load {
                    val credentialWithPortrait = CredentialRepository.pick(credentials)
                    val featuredContext = findFeaturedCredential(credentialWithPortrait)
                    val documentData = DocumentViewData.create(
                        resourcesProvider,
                        credentialWithPortrait,
                        serverTimestampStore,
                        renderDocument,
                        featuredContext
                    )

                    // Runs showDocument explicitly on the main dispatcher, whatever dispatcher the
                    // load block itself runs on.
                    withContext(Dispatchers.Main) {
                        showDocument(
                            this@DocumentsViewModel,
                            credentialWithPortrait,
                            credentials,
                            documentData
                        )
                    }
                    credentialWithPortrait
                }
                // Portrait loading is launched separately, so this method does not wait for it.
                // Its failures are not caught by the surrounding try.
                viewModelScope.launch {
                    loadPortrait(
                        this@DocumentsViewModel,
                        toShow
                    )
                }
            } catch (e: Exception) {
                // Any failure while picking or preparing the credential ends in an error event.
                log
                // Any exception from picking, the context lookup or building view data reaches
                // this point.
                postUnit(errorEvents)
            }
        }
    }
}
