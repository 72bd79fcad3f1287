/*
 * Drives the enrollment-pending screen. It publishes a Pending state built from two formatted
 * strings and a digital-credential flag, and it listens to credential and cancellation events from
 * the adapter. Button presses become enrollment, credential checks or unenrollment. Every
 * ActionDispatcher call is funnelled through uJ, which picks a branch by the remainder of a fixed
 * code and forwards it to the private NavigationEvents instance, so that instance carries all
 * navigation and messages. The event subscriptions run in viewModelScope and stop when the
 * ViewModel is cleared.
 */
package com.dramevik.mobileid.credentialslocked.pending

import settings.CaptureOptionsContract
import settings.Settings
import settings.DocumentDetailsMapper
import credentials.CredentialsAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import events.EventType2
import kotlinx.coroutines.flow.filterIsInstance

import app.loader.RandomSource3

import app.events3.ConsumableEvent
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.navigation6.ResourcesProvider as ResourceProvider

import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import app.log3.LoggerFactory
import unenroll.UnenrollService

public class EnrollmentPendingViewModel(
    private val settings: Settings,
    credentialsAdapter: CredentialsAdapter,
    private val resourceProvider: ResourceProvider,
    val credentialsLockedService: CredentialsLockedService,
    val preEnrollmentViewModel: PreEnrollmentViewModel,
    documentDetailsMapper: DocumentDetailsMapper,
    private val unenrollService: UnenrollService
) : ViewModel(), ActionDispatcher {

    private val logger by LoggerFactory.DEFAULT.logger()

    private val navigationEvents: NavigationEvents = NavigationEvents()

    /**
     * Read-only view of mutableState; it is declared first but can only be assigned in init after
     * mutableState exists.
     */
    public val state: StateFlow<EnrollmentPendingState>

    private val mutableState: MutableStateFlow<EnrollmentPendingState>

    init {
        // Read once at construction, so a later change to the capture options does not update the
        // Pending state already emitted.
        val digitalCredentialEnabled: Boolean = documentDetailsMapper.isEnabled(CaptureOptionsContract.DigitalCredential)

        this.mutableState = MutableStateFlow<EnrollmentPendingState>(EnrollmentPendingState.Idle)
        this.state = mutableState.asStateFlow()
        // tryEmit on a MutableStateFlow always succeeds, and Idle is replaced before init returns,
        // so any collector starts from Pending; the display name fills both strings.
        mutableState.tryEmit(
            EnrollmentPendingState.Pending(
                resourceProvider.getFormattedString(2131952377, settings.displayName()),
                resourceProvider.getFormattedString(2131952378, settings.displayName()),
                digitalCredentialEnabled
            )
        )

        // Each subscription keeps one event subtype and hands this ViewModel to its handler; both
        // are cancelled together with viewModelScope.
        credentialsAdapter.events
            .filterIsInstance<EventType2.CredentialEvent>()
            .onEach(ObserveForEventsCollector(this))
            .launchIn(viewModelScope)

        credentialsAdapter.events
            .filterIsInstance<EventType2.CancellationEvent>()
            .onEach(ObserveForEventsHandler(this))
            .launchIn(viewModelScope)
    }

    override fun navigateTo(directions: NavDirections) {
        uJ(346280, directions)
    }

    override fun showMessage(message: String) {
        uJ(450078, message)
    }

    /**
     * The cast needs uJ to reach the branch that returns navigationEvents.events, because every
     * other branch returns null.
     */
    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>>
        get() = uJ(375320) as MutableLiveData<ConsumableEvent<NavigationCommand>>

    /**
     * The cast to Job holds only when the code lands on the branch that launches startEnrollment.
     */
    public fun onEnrollNewButtonClicked(): Job = uJ(588988) as Job

    /** The continue button: as the locked screen's retry, the enrollment starts again once the SDK offers a document. */
    public fun onRetry(): Job = viewModelScope.launch { preEnrollmentViewModel.checkCredentials() }

    /** The cancel button: as the denied screen's, the ID is removed (a failure is logged), then the onboarding tutorial opens. */
    public fun unEnroll(): Job = viewModelScope.launch {
        try {
            unenrollService.unenroll()
        } catch (ex: Exception) {
            // A missing message is logged as the text null, and the navigation below still runs
            // after a failure.
            logger.error(ex.message.toString())
        }
        navigationEvents.postEvent(NavigationCommand.ActivityNavigation(OnBoardingTutorialActivity::class.java, true))
    }

    override fun handleEvent(event: NavigationCommand) {
        uJ(370469, event)
    }

    // Calls are routed by the remainder of their code; unknown codes go to the superclass.
    fun uJ(i: Int, vararg os: Any?): Any? {
        // The divisor is rebuilt from RandomSource3 on each call, so the branch a caller's code
        // reaches is decided at that moment.
        val code = i % (0xebdd660 xor RandomSource3.modulusKey())
        // Branch 1 returns a Job and 1360 returns the LiveData, while the navigation branches
        // return null after forwarding. Each of those reads its single argument from os[0] and
        // throws on a missing or mistyped one.
        when (code) {
            1 -> return viewModelScope.launch { preEnrollmentViewModel.startEnrollment() }
            367 -> {
                val directions: NavDirections = os[0] as NavDirections
                navigationEvents.navigateTo(directions)
            }
            1326 -> {
                val message: String = os[0] as String
                navigationEvents.showMessage(message)
            }
            1360 -> return navigationEvents.events
            5858 -> {
                val event: NavigationCommand = os[0] as NavigationCommand
                navigationEvents.handleEvent(event)
            }
            else -> return null // the library supertype has no uJ: unknown codes do nothing
        }
        return null
    }
}
