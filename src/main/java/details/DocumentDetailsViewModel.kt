/*
 * Holds the details-screen state for one credential. The credential is read through
 * credentialsAdapter, and the information use case turns it into a DocumentEvent; the list, column
 * and table flows are all derived from that single state. Three collectors started in init keep it
 * current, each reacting to a different adapter event stream. Any failure in updateState sets the
 * Error state and posts a snackbar event. Every navigation call is forwarded to one
 * NavigationEvents helper.
 */
package details

import adapter.Credential
import credentials.CredentialsAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.documents.listeners.CredentialInfo
import flows.credentialIdUpdates
import flows.credentialIds
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.events3.ConsumableEvent
import livedata.postUnit
import app.lifecycle3.LoaderLiveData
import app.logging.TaggedLogger
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import plugins.DocumentDetailsSettingsPlugins
import app.credentials.cancel.CancellationEventsStreamUseCase
import app.credentials.cancel.CredentialRenderStatusUseCase
import usecases.DocumentDetailsInformationUseCase
import app.credentials.cancel.DocumentDetailsUseCase
import app.credentials.cancel.RenderStatus
import app.credentials.cancel.SelectedCredentialRenderStatusStreamUseCase
import app.credentials.cancel.SettingsPluginsProvider
import app.credentials.details.DocumentEvent
import app.credentials.details.DynamicTable
import app.credentials.details.LabeledLine

class DocumentDetailsViewModel(
    val credentialBaseInfo: CredentialInfo,
    val credentialIdentifier: CredentialIdentifier,
    val credentialsAdapter: CredentialsAdapter,
    val documentDetailsNavigator: LockoutResourceProvider,
    val documentDetailsLockoutHandler: DocumentDetailsLockoutHandler,
    private val getDocumentDetailsInformationUseCase: DocumentDetailsInformationUseCase,
    val getRealIDStateUseCase: CredentialRenderStatusUseCase,
    private val getPrivacyFilterVisibilityUseCase: DocumentDetailsUseCase,
    getSingleCredentialModePluginUseCase: SettingsPluginsProvider
) :
    ViewModel(),
    ActionDispatcher {

    /**
     * getNavigationEvents, onAction, navigate and navigateToRoute all delegate here, so commands
     * sent through any of them appear on the same LiveData.
     */
    private val navigationHelper = NavigationEvents()

    private val log by TaggedLogger("DocumentDetailsViewModel")

    /**
     * Built from the adapter rather than injected; init collects its stream for this credential
     * id.
     */
    val getCredentialDetailsUseCase: SelectedCredentialRenderStatusStreamUseCase =
        SelectedCredentialRenderStatusStreamUseCase(credentialsAdapter)
    val getDocumentDetailsUseCase: CancellationEventsStreamUseCase =
        CancellationEventsStreamUseCase(credentialsAdapter)

    /**
     * Starts as Loading, then is replaced either by the use case result or by Error in
     * updateState.
     */
    private val mutableUiState = MutableStateFlow<DocumentEvent>(DocumentEvent.Loading)
    /**
     * Holds the render status, starting hidden; both updateState and refreshRealId write to it.
     */
    val mutableRealIdState = MutableStateFlow<RenderStatus>(RenderStatus.HiddenRenderStatus)

    val uiStateSource: StateFlow<DocumentEvent> = mutableUiState

    /**
     * With SharingStarted.Lazily the mapping starts on the first collector and then lives as long
     * as viewModelScope; it holds an empty list until then. It reads documentItems from every
     * DocumentEvent, including Loading and Error.
     */
    val documentItems: StateFlow<List<AcceptedDocumentsAdapter>> = uiStateSource
        .map { it.documentItems }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /** The loaded document's column fields, which the details' column view shows. */
    val columnItems: StateFlow<List<LabeledLine>> = uiStateSource
        .map { (it as? DocumentEvent.Loaded)?.columnFields ?: listOf() }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    val realIdState: StateFlow<RenderStatus> = mutableRealIdState.asStateFlow()

    /** The loaded document's rows, columns and MSO flag (its validity is not valid) as the details' table; no rows until it loads. */
    val tableState: StateFlow<DynamicTable> = uiStateSource
        .map { (it as? DocumentEvent.Loaded)?.let { loaded -> DynamicTable.Table(loaded.rowFields, loaded.columnFields, loaded.showValidityReuseButton) } ?: DynamicTable.NoRows }
        .stateIn(viewModelScope, SharingStarted.Lazily, DynamicTable.NoRows)

    /**
     * The use case runs once, on first collection, and the flow shows false until it returns;
     * later reloads do not re-evaluate it.
     */
    val privacyFilterVisibility = flow {
        emit(getPrivacyFilterVisibilityUseCase.invoke(credentialIdentifier))
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Each failure in updateState posts one consumable Unit event here.
     */
    val snackbarEvents = MutableLiveData<ConsumableEvent<Unit>>()

    val lock = LoaderLiveData()

    /**
     * Read once at construction; later changes to the plugin settings are not seen.
     */
    val singleCredentialMode: Boolean = getSingleCredentialModePluginUseCase
        .settingsPlugins
        .isEnabled(DocumentDetailsSettingsPlugins.SingleCredentialMode)

    override fun getNavigationEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> =
        navigationHelper.getNavigationEvents()

    override fun onAction(command: NavigationCommand) = navigationHelper.onAction(command)

    init {
        // Called before the collectors are launched, so the first load starts as soon as the view
        // model exists.
        loadValues()
        // Only updates naming this credential trigger a reload, which goes through loadValues and
        // so through lock.
        credentialIdUpdates(credentialsAdapter.events)
            .filter { it == credentialBaseInfo.credentialId }
            .onEach { loadValues() }
            .launchIn(viewModelScope)
        // Each event is a list of ids; lists containing this credential re-run updateState without
        // going through lock.
        credentialsAdapter.events
            .credentialIds()
            .filter { credentialBaseInfo.credentialId in it }
            .onEach { updateCredentials(it) }
            .launchIn(viewModelScope)

        // The value emitted by the stream is ignored; each emission only triggers a fresh read of
        // the credential's render status.
        viewModelScope.launch {
            getCredentialDetailsUseCase.invoke(credentialBaseInfo.credentialId).collect { refreshRealId() }
        }
    }

    /**
     * The returned Job lets callers wait for or cancel the load.
     */
    fun loadValues(): Job = viewModelScope.launch {
        log.debug("loadValues")
        lock.load {
            val credential: Credential =
                credentialsAdapter.getCredential(credentialBaseInfo.credentialId)
            updateState(credential = credential)
        }
    }

    /**
     * The whole state is replaced by the use case result. Render status is updated only when that
     * call succeeds, since an exception skips the second update. For example, if the information
     * use case throws, the state becomes Error, a snackbar event is posted, and the old render
     * status stays.
     */
    suspend fun updateState(credential: Credential) {
        log.debug("updateState")
        try {
            mutableUiState.update {
                getDocumentDetailsInformationUseCase.invoke(credentialIdentifier, FEATURED_FILTER, credential)
            }
            mutableRealIdState.update { getRealIDStateUseCase.invoke(credential) }
        } catch (exception: Exception) {
            log.debug("updateState failed")
            mutableUiState.update { DocumentEvent.Error }
            snackbarEvents.postUnit()
        }
    }

    fun updateCredentials(credentialsId: List<String>): Job = viewModelScope.launch {
        refreshCredentials(credentialsId)
    }

    /**
     * Runs on the IO dispatcher and refreshes only the render status, not mutableUiState.
     */
    fun refreshDetails(): Job = viewModelScope.launch(Dispatchers.IO) {
        refreshRealId()
    }

    /**
     * Unlike updateState, this has no catch, so an exception from getCredential or the use case
     * ends the coroutine that called it.
     */
    private suspend fun refreshRealId() {
        log.debug("refreshRealId")
        val credential = credentialsAdapter.getCredential(credentialBaseInfo.credentialId)
        mutableRealIdState.value = getRealIDStateUseCase.invoke(credential)
    }

    /**
     * Repeats the membership check, so a call with a list lacking this id, such as an empty list,
     * does nothing.
     */
    private suspend fun refreshCredentials(credentialsIds: List<String>) {
        if (credentialBaseInfo.credentialId in credentialsIds) {
            updateState(credentialsAdapter.getCredential(credentialBaseInfo.credentialId))
        }
    }

    override fun navigate(directions: NavDirections) = navigationHelper.navigate(directions)

    override fun navigateToRoute(route: String) = navigationHelper.navigateToRoute(route)

    /**
     * flowWithLifecycle collects only while the owner is at least STARTED; the collection is
     * launched in viewModelScope.
     */
    fun observeState(lifeCycleOwner: LifecycleOwner) {
        uiStateSource
            .flowWithLifecycle(lifeCycleOwner.lifecycle)
            .onEach { }
            .launchIn(viewModelScope)
    }

    companion object {
        const val FEATURED_FILTER = "featured"
    }
}
