/*
 * Builds the main screen's tabs and bottom navigation menu from the configured screen plugins, and
 * exposes the LiveData events that MainActivity observes. On creation it starts separate jobs in
 * viewModelScope: one handles update events, one handles each key rotation from the certificate
 * store, one runs initialize, and one refreshes the time and then the inbox. initialize resumes an
 * enrollment that is in progress, then acts on any stored deeplink. The inbox badge is set through
 * the shared TabViewModel, both at creation and on each onStart.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.config.MainScreen
import app.credentials.CredentialsAdapter
import app.enrollment.ResumeEnrollment
import app.events2.CertificateStore
import app.events2.LegacyMidSdkEvents
import app.events2.keyRotations
import app.events3.ConsumableEvent
import app.events3.postUnit
import app.inbox.OnlineAuthDeepLinkHandler
import app.registration.RegistrationUseCase
import app.lifecycle3.LoaderLiveData
import app.mid.MidSdkState
import app.mid.MidSdkStatus
import app.auth3.PendingRequestsResult
import app.scan.BarcodeScanner.ScanResult
import app.session3.EventType2
import app.tabs.TabCount
import app.tabs.TabViewModel
import app.time.TimeUpdater
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.Deeplink
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import menu.NavigationItem
import ui.bottomnav.BadgeSource

class MainViewModel(
    pluginLoader: PluginLoader,
    private val badgeViewModel: TabViewModel,
    private val deeplinkData: DeeplinkStorage,
    private val onlineAuthenticationDeepLinkHandler: OnlineAuthDeepLinkHandler,
    internal val requestService: PendingRequestsLoader,
    private val midSdkEvents: CertificateStore,
    private val legacyMidSdkEvents: LegacyMidSdkEvents,
    private val midSdkStatus: MidSdkStatus,
    private val resumeEnrollment: ResumeEnrollment,
    private val enrollmentController: PreEnrollmentViewModel,
    internal val credentialsAdapter: CredentialsAdapter,
    private val midSdkIntegration: RegistrationUseCase,
    internal val timeUpdater: TimeUpdater,
) : ViewModel() {

    /**
     * Plugins with no matching MainScreen become DEFAULT and are dropped, keeping the configured
     * order and any duplicates; for example [DOCUMENTS, an unknown plugin, INBOX] gives
     * [DOCUMENTS, INBOX].
     */
    val tabs = pluginLoader.configurationProvider.load().config.screenPlugins.map {
        when (it) {
            MainScreen.MORE.screenPlugin -> BadgeSource.MORE
            MainScreen.DOCUMENTS.screenPlugin -> BadgeSource.DOCUMENTS
            MainScreen.QR.screenPlugin -> BadgeSource.SCAN
            MainScreen.INBOX.screenPlugin -> BadgeSource.INBOX
            else -> BadgeSource.DEFAULT
        }
    }.filter { it != BadgeSource.DEFAULT }

    /** The bottom navigation's menu (MainNavigationBinding adds it): one item for each tab, in the tabs' order. */
    @JvmField
    val navigationItems = tabs.mapIndexed { order, tab ->
        when (tab) {
            // The order is the tab's index in the filtered list, so DOCUMENTS gets 0 and INBOX
            // gets 1 in the example above. The else branch covers MORE, since DEFAULT tabs were
            // already removed.
            BadgeSource.DOCUMENTS -> NavigationItem(tab.id, order, R.string.tab_documents, R.drawable.ic_tab_documents)
            BadgeSource.SCAN -> NavigationItem(tab.id, order, R.string.tab_scan, R.drawable.ic_tab_scan)
            BadgeSource.INBOX -> NavigationItem(tab.id, order, R.string.tab_inbox, R.drawable.ic_tab_inbox)
            else -> NavigationItem(tab.id, order, R.string.tab_more, R.drawable.ic_tab_more)
        }
    }

    /**
     * initialize runs its resume and deeplink steps inside mutex.run.
     */
    val mutex = LoaderLiveData()
    val sessionEvents = MutableLiveData<ConsumableEvent<EventType2?>>()
    val inboxErrorEvent: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()
    val resumeErrorEvent: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()

    // What MainActivity observes: error texts, snack bar messages, the screen orientation to ask
    // for and directions to navigate to.
    val errorEvent: MutableLiveData<ConsumableEvent<String>> = MutableLiveData()
    val messageQueue = MessageQueue()
    val orientationEvent: MutableLiveData<ConsumableEvent<Int>> = MutableLiveData()
    val navigationEvent: MutableLiveData<ConsumableEvent<NavDirections>> = MutableLiveData()

    /** The pin policy, under the name the key rotation step reads. */
    internal val pinPolicy: RegistrationUseCase get() = midSdkIntegration

    /**
     * The jobs start in this order but run concurrently, and viewModelScope cancels all of them
     * when the view model is cleared.
     */
    init {
        with(viewModelScope) {
            launch {
                handleUpdateEvents(this@MainViewModel)
            }
            // launchIn collects the key rotation flow in viewModelScope for the view model's whole
            // life.
            midSdkEvents.events()
                .keyRotations()
                .onEach { event -> handleKeyRotation(this@MainViewModel, event) }
                .launchIn(this)

            // initialize launches its own job and returns at once, so this outer coroutine ends as
            // soon as that job has started.
            launch {
                initialize()
            }

            launch {
                // The pending requests are fetched only after updateTime returns.
                timeUpdater.updateTime()
                val requests = requestService.getPendingRequests()
                // Pending requests are waiting: signal the inbox before updating its badge
                if (requests.isNotEmpty()) {
                    inboxErrorEvent.postUnit()
                }
                updateInboxBadge(requests)
            }
        }
    }

    private suspend fun resumeEnrollmentIfNeeded() {
        // Nothing is attempted unless the SDK reports NEXT_ENROLLMENT_IN_PROGRESS.
        if (midSdkStatus.status() == MidSdkState.NEXT_ENROLLMENT_IN_PROGRESS) {
            runCatching {
                resumeEnrollment.process()
            }.onFailure {
                resumeErrorEvent.postUnit()
            }
        }
    }

    /**
     * The badge shows the list size, so three notifications give TabCount(INBOX, 3).
     */
    internal fun updateInboxBadge(list: List<PendingRequestsResult.InboxNotification>) {
        // An empty list posts a zero count too, so the badge of requests since handled is cleared.
        badgeViewModel.tabs.postValue(TabCount(BadgeSource.INBOX, list.size))
    }

    private suspend fun handleOnlineAuthenticationDeepLink(deeplink: Deeplink.QrCodeDeeplink) {
        // The stored deeplink is cleared before it is handled, so a later initialize will not
        // handle it again even if handling throws.
        deeplinkData.clearDeeplink()
        // Only an Idle scan result posts the inbox event; other results post nothing here.
        if (onlineAuthenticationDeepLinkHandler.handleDeepLink(deeplink) is ScanResult.Idle) {
            inboxErrorEvent.postUnit()
        }
    }

    /** On each start of the main screen the inbox badge is brought up to date. */
    fun onStart(): Job = viewModelScope.launch {
        updateInboxBadge(requestService.getPendingRequests())
    }

    /**
     * Enrollment is resumed before the deeplink is read. A null deeplink does nothing, and kinds
     * other than the two listed are ignored.
     */
    fun initialize(): Job = viewModelScope.launch {
        mutex.run {
            resumeEnrollmentIfNeeded()
            deeplinkData.getDeeplink()?.let {
                when (it) {
                    is Deeplink.QrCodeDeeplink -> handleOnlineAuthenticationDeepLink(it)
                    is Deeplink.UrlDeeplink -> {
                        enrollmentController.processDeeplink()
                    }
                    else -> {}
                }
            }
        }
    }
}

/** Messages waiting for the main screen's snack bar. */
class MessageQueue {
    /**
     * This is kept private and mutable, and only the read-only LiveData from events() is exposed,
     * so observers cannot post messages themselves.
     */
    private val messages = MutableLiveData<ConsumableEvent<String>>()

    fun events(): LiveData<ConsumableEvent<String>> = messages
}
