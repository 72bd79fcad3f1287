/*
 * Holds the state of one credential's document screen as LiveData, and turns menu items into
 * credential actions and navigation commands. Each public accessor passes a number to invoke,
 * which runs the branch matching that number modulo a divisor recomputed from RandomSource3 on
 * every call. Construction sets the busy flag to false, reads the DOCUMENT_PREVIEW feature flag
 * and launches the update listener. Button visibility is derived from the loading flag and the
 * rendered document through the nested instance function. onAction keeps busyLive true while a
 * launched action runs, and updateDocument runs the credential update through mutex.
 */
package renderpage

import credentials.CredentialsAdapter
import credentials.StepContext
import features.AppFeatureFlags
import features.AppFeatures
import credential.CredentialDetailsData
import app.documents.listeners.CredentialInfo
import app.document.Document2
import app.documents.sharing.RenderMode
import app.events3.ConsumableEvent
import app.inbox.TimeDateHolder
import app.lifecycle3.LoaderLiveData
import app.loader.RandomSource3
import app.navigation.ActionStability
import app.navigation.CredentialAction
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import template.TemplateType
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedDocumentInfo
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.combinePair

class DocumentViewModel(
    val credentialBaseInfo: CredentialInfo,
    val documentType: String,
    val jurisdictionId: String,
    val renderDocument: RenderDocument,
    val credentialsAdapter: CredentialsAdapter,
    val expirationDate: StepContext,
    val dateFormatter: TimeDateHolder,
    appFeaturesObjects: AppFeatures,
) : ViewModel(), ActionDispatcher {
    /**
     * Receives the navigation calls of ActionDispatcher, which reach it through invoke.
     */
    private val navigator = NavigationEvents()

    private val actionHandler = ActionStability()

    internal var renderState = RenderMode.NO_RENDER

    internal val pageFlagLive = MutableLiveData<Boolean>()

    internal val renderStateLive = MutableLiveData<RenderedDocumentInfo>()

    internal val titleLive = MutableLiveData<String>()

    internal val stateLive = MutableLiveData<CredentialDetailsData>()

    internal val buttonsLive = MutableLiveData(FormattedDate.empty())

    internal val loadingLive = MutableLiveData<Boolean>()
    /**
     * The same object as loadingLive, so getLoadingState exposes the LiveData that also feeds
     * combinedLive.
     */
    private val loadingState: MutableLiveData<Boolean> = loadingLive

    val singleEventLive = MutableLiveData<ConsumableEvent<Unit>>()
    val bothEventLive = MutableLiveData<ConsumableEvent<Unit>>()

    private val busyLive = MutableLiveData<Boolean>()

    /**
     * Built by combinePair from loadingLive, renderStateLive and the instance function, which maps
     * a pair of their values to a DocumentButtonsState.
     */
    val combinedLive: MediatorLiveData<DocumentButtonsState> = combinePair(
        MediatorLiveData(),
        loadingLive,
        renderStateLive,
        instance
    )
    /**
     * updateDocument runs its update action through this object's run.
     */
    internal val mutex = LoaderLiveData()

    /**
     * Assigned once in init from the DOCUMENT_PREVIEW feature flag.
     */
    val hasFeature: Boolean

    /** The loaded document's template: landscape when it is wider than tall; null before a document loads. */
    val templateType: TemplateType?
        get() = renderStateLive.value?.renderDocument?.let {
            // For example, width 800 and height 600 gives LANDSCAPE_FULL_SCREEN, while equal width
            // and height gives PORTRAIT.
            if (it.width > it.height) TemplateType.LANDSCAPE_FULL_SCREEN else TemplateType.PORTRAIT
        }

    /**
     * These public names refer to the same LiveData objects as the internal fields, so a write
     * through either name reaches the same observers.
     */
    val pageFlagState: MutableLiveData<Boolean> = pageFlagLive
    val renderStateValue: MutableLiveData<RenderedDocumentInfo> = renderStateLive
    val titleState: MutableLiveData<String> = titleLive
    val stateValue: MutableLiveData<CredentialDetailsData> = stateLive
    @JvmField
    val buttonsState: MutableLiveData<FormattedDate> = buttonsLive
    val busyState: MutableLiveData<Boolean> = busyLive


    // Combines the loading flag and the rendered document into the button visibility state.
    private object instance : Function2<Boolean?, RenderedDocumentInfo?, DocumentButtonsState> {
        /**
         * invoke passes 838042, and only a remainder of 5981 computes a state; any other remainder
         * returns null.
         */
        fun dispatch(i: Int, vararg args: Any?): Any? {
            val divisor = 0xebdd660 xor RandomSource3.nextInt3()
            when (i % divisor) {
                5981 -> {
                    val loading = args[0] as Boolean?
                    val info = args[1] as RenderedDocumentInfo?
                    val companion = DocumentButtonsState.Companion
                    val document: Document2? = info?.renderDocument
                    val pages: List<*>? = document?.pages
                    val size: Int
                    // A null document, null pages or an empty page list all count as zero pages.
                    if (pages == null || pages.isEmpty()) {
                        size = 0
                    } else {
                        size = pages.size
                    }
                    val isLoading = loading ?: false
                    // The order matters: zero pages hides every button even while loading, and
                    // loading hides the page buttons. Otherwise one page shows the first button
                    // and more pages show the second. For example, a null loading flag with 3
                    // pages gives (false, true, false).
                    return if (size == 0) {
                        DocumentButtonsState(false, false, false)
                    } else if (isLoading) {
                        DocumentButtonsState(false, false, true)
                    } else if (size == 1) {
                        DocumentButtonsState(true, false, false)
                    } else {

                        DocumentButtonsState(false, true, false)

                    }
                }

                else -> return null
            }
        }

        override fun invoke(
            p1: Boolean?,
            p2: RenderedDocumentInfo?
        ): DocumentButtonsState {

            return dispatch(838042, p1, p2) as DocumentButtonsState
        }
    }


    /**
     * Lets a CredentialAction issue navigation as a plain function, forwarding each command to the
     * view model's dispatchNavigation.
     */
    class NavigationEventHandler constructor(private val viewModel: DocumentViewModel) :
        Function1<NavigationCommand, Unit> {
        fun dispatch(i: Int, vararg args: Any?): Any? {
            val divisor = 0xebdd660 xor RandomSource3.nextInt3()
            when (i % divisor) {
                5980 -> {
                    val command = args[0] as NavigationCommand
                    viewModel.dispatchNavigation(command)
                    return Unit
                }

                else -> return null
            }
        }

        override fun invoke(p1: NavigationCommand) {
            dispatch(838041, p1)
        }


    }


    companion object {
        /**
         * Reads the index from credentialsAdapter on the caller's dispatcher, then switches to
         * Main to run HeaderVisibilityAction with that index.
         */
        suspend fun loadDocumentInfo(viewModel: DocumentViewModel) {
            val intValue = viewModel.credentialsAdapter.loadIndex()
            val main = Dispatchers.Main
            withContext(main) { HeaderVisibilityAction(viewModel, intValue)() }
        }
    }

    /**
     * The getters read the flags through dispatch, where remainders 1, 2 and 3 select the first,
     * second and third flag; any other remainder returns null.
     */
    class DocumentButtonsState constructor(
        private val firstHorizontalPageButton: Boolean,
        private val secondHorizontalPageButton: Boolean,
        private val verticalDocumentButton: Boolean
    ) {
        public fun dispatch(i: Int, vararg args: Any?): Any? {
            val divisor = 0xebdd660 xor RandomSource3.nextInt3()
            val value: Boolean
            when (i % divisor) {
                1 -> value = this.firstHorizontalPageButton
                2 -> value = this.secondHorizontalPageButton
                3 -> value = this.verticalDocumentButton
                else -> return null
            }
            return value
        }

        fun getFirstHorizontalPageButton(): Boolean {
            return dispatch(532894) as Boolean
        }

        fun getSecondHorizontalPageButton(): Boolean {
            return dispatch(84143) as Boolean
        }

        fun getVerticalDocumentButton(): Boolean {
            return dispatch(635735) as Boolean
        }

        companion object
    }

    init {
        // The busy flag starts false, before any action has run.
        this.busyLive.value = false
        val hasFeature = appFeaturesObjects.isEnabled(AppFeatureFlags.Feature.DOCUMENT_PREVIEW)
        this.hasFeature = hasFeature
        val scope = this.viewModelScope
        // Launched in viewModelScope, so the listener's coroutine is cancelled when the view model
        // is cleared.
        scope.launch { RegisterUpdateListenerAction(this@DocumentViewModel)() }
    }

    // Routes each call to its member by index.
    public fun invoke(i: Int, vararg args: Any?): Any? {
        // Branches that produce no value fall through to the final return null.
        val divisor = 0xebdd660 xor RandomSource3.nextInt3()
        val index = i % divisor
        val credentialAction: CredentialAction
        val credentialBaseInfo: CredentialInfo
        val documentType: String
        val jurisdictionId: String
        when (index) {
            1 -> return this.loadingState
            2 -> {
                credentialAction = args[0] as CredentialAction
                credentialBaseInfo = args[1] as CredentialInfo
                documentType = args[2] as String
                jurisdictionId = args[3] as String
                // Set on the calling thread before the launch, so observers see busy before the
                // action starts; the finally block resets it.
                this.busyLive.value = true

                // The returned Job lets the caller wait for or cancel the action.
                return this.viewModelScope
                    .launch {
                        try {
                            credentialAction.handle(credentialBaseInfo, documentType, jurisdictionId)
                        } finally {
                            // Cleared whether the action completes or throws.
                            busyLive.value = false
                        }
                    }
            }

            // Maps a menu item id to its action.
            4 -> {
                val intValue = args[0] as Int
                // Each action gets a new handler bound to this view model, so its navigation
                // commands reach navigator through dispatchNavigation.
                val onNavigate = NavigationEventHandler(this as DocumentViewModel)
                // Any id that matches none of these cases gets the shared IdleAction instance.
                return when (intValue) {
                    2131296407 -> CredentialAction.EnrollmentLoaderAction(onNavigate)
                    2131297232 -> CredentialAction.PrivacyAction(onNavigate)
                    2131297860 -> CredentialAction.CredentialDetailsAction(onNavigate)
                    else -> CredentialAction.IdleAction.instance
                }
            }

            5 -> return this.mutex
            6 -> return this.combinedLive
            // These navigation branches only forward their argument to navigator and then return
            // null.
            367 -> {
                val directions = args[0] as NavDirections
                this.navigator.navigate(directions)
            }

            1326 -> {
                val route = args[0] as String
                this.navigator.navigateTo(route)
            }

            1360 -> return this.navigator.getNavigationEvents()
            5858 -> {
                val navigationCommand = args[0] as NavigationCommand
                this.navigator.dispatchNavigation(navigationCommand)
            }

            else -> return null
        }
        return null
    }

    fun uJ(i: Int, vararg args: Any?): Any? {
        return invoke(i, *args)
    }

    override fun navigate(directions: NavDirections) {
        invoke(729589, directions)
    }

    public fun getLoadingState(): LiveData<Boolean> {
        return invoke(710525) as LiveData<Boolean>
    }

    public fun onAction(
        action: CredentialAction,
        credentialBaseInfo: CredentialInfo,
        documentType: String,
        jurisdictionId: String
    ): Job {
        return invoke(
            327217,
            action,
            credentialBaseInfo,
            documentType,
            jurisdictionId
        ) as Job
    }

    suspend fun updateDocument() {
        // Wraps the update of this credential, looked up by its credentialId, so that the update
        // can run inside mutex.
        val actionWrapper = UpdateCredentialAction(
            this as DocumentViewModel
        ) {
            val credentialBaseInfo = this.credentialBaseInfo
            this.credentialsAdapter.updateCredential(credentialBaseInfo.credentialId)
        }
        this.mutex.run { actionWrapper() }
    }


    override fun navigateTo(route: String) {
        invoke(253749, route)
    }

    override fun getNavigationEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> {
        return invoke(468810) as MutableLiveData<ConsumableEvent<NavigationCommand>>
    }

    override fun dispatchNavigation(navigationCommand: NavigationCommand) {
        invoke(781825, navigationCommand)
    }

    fun actionForId(itemId: Int): CredentialAction {
        return invoke(869461, itemId) as CredentialAction
    }

    fun getMutex(): LoaderLiveData {
        return invoke(299173) as LoaderLiveData
    }

    fun getButtonsState(): LiveData<DocumentButtonsState> {
        return invoke(439409) as LiveData<DocumentButtonsState>
    }

}
