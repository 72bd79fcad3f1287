/*
 * Runs the consent step for an incoming ISO document request. On creation it checks the stored
 * privacy profile against the requested items. If the profile covers them, it accepts at once;
 * otherwise it shows the prompt and starts a countdown. Accept or decline sets the request status,
 * sends the session's transfer handler through consentFlow, then posts navigation to the result
 * screen. The channels are rendezvous channels exposed as flows, so each send waits for a
 * collector and each value reaches one collector. Both decisions and onCleared cancel the shared
 * timer.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import app.logging.LoggerProvider
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.DefaultActionDispatcher
import navigation.NavigationCommand
import talverio.provider.PrivacyProvider
import app.request.RequestItemList
import app.request.ScanStatus
import mdoc.session.SessionManager

class IsoRequestViewModel(
    private val request: RequestItemList,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val privacyProvider: PrivacyProvider,
    private val privacyContextType: PrivacyContextType,
    private val documentType: String,
    private val jurisdictionId: String,
) : ViewModel(), ActionDispatcher by DefaultActionDispatcher() {

    companion object {
        // True when the stored privacy profile is enabled and already grants every requested attribute.
        private suspend fun IsoRequestViewModel.hasPendingAttributes(): Boolean {
            val identifier = CredentialIdentifier.create(documentType, jurisdictionId)
            val profilePrivacyConsent = privacyProvider.getPrivacyConsent(identifier, privacyContextType)
            val storedSettings = attributesSettingsCache.loadAttributes(documentType, jurisdictionId)
            // A null cache result or a missing key for this context counts as disabled. Because of
            // the && below, the run block is then skipped and nothing is logged.
            val isProfileEnabled = storedSettings?.get(privacyContextType.value) ?: false
            return isProfileEnabled && run {
                // Example: items [a, b, c] with consent fields [a, b] leave [c] missing, so the
                // result is false and the user is prompted.
                val missingAttributes = request.getItems().filterNot { it in profilePrivacyConsent.fields }
                log.d("Missing attributes: $missingAttributes")
                missingAttributes.isEmpty()
            }
        }

        private fun IsoRequestViewModel.cancelTimer() {
            countDownTimer?.cancel()
        }
    }

    private val logDelegate: LoggerProvider = LoggerFactory.DEFAULT.create()
    internal val log: Logger by logDelegate
    private var countDownTimer: CountDownTimer? = null

    /**
     * The countdown timer writes the seconds left here, which is why this is internal. remaining
     * exposes the same object.
     */
    internal val _remaining = MutableLiveData<Long>()

    val remaining: MutableLiveData<Long> = _remaining

    val titleResId = 2131953151
    val hasMandatory: Boolean = request.request.elements.any { it.shouldExplainMapping }

    private val isLoading = MutableStateFlow(true)
    val loadingState = isLoading.asStateFlow()

    private val acceptChannel = Channel<Unit>()
    val acceptFlow = acceptChannel.receiveAsFlow()

    private val consentChannel = Channel<SessionManager.TransferHandler?>()
    val consentFlow = consentChannel.receiveAsFlow()

    internal val timeoutChannel = Channel<Unit>()
    val timeoutFlow = timeoutChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // On the auto-accept path the loading flag is never cleared here. On the other path,
            // acceptChannel.send suspends until the screen collects it, and only then does loading
            // end and the countdown start.
            when (hasPendingAttributes()) {
                true -> onAcceptButtonClick()
                else -> {
                    acceptChannel.send(Unit)
                    isLoading.emit(false)
                    log.d("Request: waiting for user consent")
                    countDownTimer = RequestCountDownTimer(this@IsoRequestViewModel).start()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks and the timeout signal once the ViewModel is cleared.
        countDownTimer?.cancel()
    }

    fun onAcceptButtonClick() = viewModelScope.launch {
        // Cancelling first keeps the timer from reporting a timeout after a decision.
        cancelTimer()
        request.status = ScanStatus.Success.INSTANCE
        // Suspends until consentFlow is collected, so navigation is posted only afterwards.
        consentChannel.send(
            request.request.handleResponse(SessionManager.ResponseStatus.Accepted),
        )
        this@IsoRequestViewModel.postResult(NavigationCommand.NavigateEvent(IsoRequestDirections.actionToResult()))
    }

    fun onDeclineButtonClick() = viewModelScope.launch {
        cancelTimer()
        // Same steps as accept, with a Failure status and a Rejected response.
        request.status = ScanStatus.Failure.INSTANCE
        consentChannel.send(
            request.request.handleResponse(SessionManager.ResponseStatus.Rejected),
        )
        this@IsoRequestViewModel.postResult(NavigationCommand.NavigateEvent(IsoRequestDirections.actionToResult()))
    }
}
