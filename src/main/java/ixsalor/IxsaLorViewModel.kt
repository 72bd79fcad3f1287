/*
 * Turns a PIN error into the next PIN field state and a navigation event. onError asks
 * pinErrorFlow for an error type and the next navigation, builds a PinStateBase for that type,
 * publishes it on state, and then posts the navigation to eventLiveData. Three lambdas wrapped in
 * IxsaLorActions each post a fixed event, and isNetworkAvailable passes the monitor's online flow
 * through unchanged.
 */
package ixsalor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import biometrics.BiometricService
import app.pin.error.PinErrorType
import app.events3.ConsumableEvent
import app.events3.postValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network2.ConnectivityNetworkMonitor
import app.pin.PinException
import app.pin.IxsaLorStatus
import storage.PinStorage

class IxsaLorViewModel(
        val biometricService: BiometricService,
        val pinStorage: PinStorage,
        val pinErrorFlow: PinErrorFlow,
        val ixsaLorStateAdapter: IxsaLorContext,
        connectivityNetworkMonitor: ConnectivityNetworkMonitor
): ViewModel() {

    /**
     * Read only by onError, to choose between two states for a mismatch error or an insecure-PIN
     * error.
     */
    private var ixsaLorState: PinState = PinState.BlankPinState
    private var pinFieldState: PinState.PinStateBase = PinState.BlankPinState

    /**
     * Starts blank. A StateFlow drops an assignment equal to its current value, so collectors see
     * only changes.
     */
    private val mutableFlowState = MutableStateFlow<PinState>(PinState.BlankPinState)
    val state: StateFlow<PinState> = mutableFlowState.asStateFlow()

    val eventLiveData = MutableLiveData<ConsumableEvent<IxsaLorEvent>>()

    val isNetworkAvailable: Flow<Boolean> = connectivityNetworkMonitor.isOnline

    /**
     * Picks the target each time it runs, so a biometric enrolled later still leads to enrollment
     * rather than to the hub.
     */
    private val onEnableBiometric: () -> Unit = {
        val eventType = when {
            biometricService.isEnrolled() -> IxsaLorEvent.BiometricEnrollEvent
            else -> IxsaLorEvent.NavigationHubEvent
        }
        eventLiveData.postValue(eventType)
    }

    /**
     * Posts DismissEvent and is passed as the first IxsaLorActions argument.
     */
    private val onRetry: () -> Unit = {
        eventLiveData.postValue(IxsaLorEvent.DismissEvent)
    }

    /**
     * Posts PinUpdateEvent and is passed as the third IxsaLorActions argument.
     */
    private val onDismiss: () -> Unit = {
        eventLiveData.postValue(IxsaLorEvent.PinUpdateEvent)
    }

    // callback actions
    private val ixsaLorActions = IxsaLorActions(onRetry, onEnableBiometric, onDismiss)

    /** The close step: biometric enrollment when a biometric is enrolled, else the navigation hub. */
    fun checkBiometricsAction() = ixsaLorActions.checkBiometricsAction()

    /**
     * Every branch builds its state with the literal 0 and false arguments and
     * ixsaLorActions.nextAction. Only the state type differs, plus the stored length for an
     * invalid PIN.
     */
    suspend fun onError(ixsaLorStatus: IxsaLorStatus, exception: PinException, pinLengthConstraints: PinLengthConstraints) {

        val errorFlow = pinErrorFlow.onError(ixsaLorStatus, exception)
        // Assigned to pinFieldState and published to state; ixsaLorState is not updated here.
        pinFieldState = errorFlow.errorType.let { errorType ->
            when (errorType) {
                // A mismatch goes back to setup when ixsaLorState is a success state, and
                // otherwise goes to confirm.
                PinErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH -> {
                    if (ixsaLorState is PinState.PinStates.PinSuccessState) {
                        PinState.PinStateBase.PinSetupState(ixsaLorStateAdapter.resourcesProvider, ixsaLorStateAdapter.settings, pinLengthConstraints, 0, false, ixsaLorActions.nextAction)
                    } else {
                        PinState.PinStateBase.PinConfirmState(ixsaLorStateAdapter.resourcesProvider, ixsaLorStateAdapter.settings, pinLengthConstraints, 0, false, ixsaLorActions.nextAction)
                    }
                }
                // Also passes the length held in the context's pinStorage, not the constructor's
                // pinStorage.
                PinErrorType.UPDATE_ERROR_PIN_INVALID -> PinState.PinStateBase.PinLengthState(ixsaLorStateAdapter.resourcesProvider, ixsaLorStateAdapter.settings, ixsaLorStateAdapter.pinStorage.pinLength, pinLengthConstraints, 0, false, ixsaLorActions.nextAction)
                PinErrorType.UPDATE_ERROR_PIN_NOT_SECURE -> {

                    // An insecure PIN shows the error state during entry and otherwise the retry
                    // state. Any other error type falls to the error state.
                    if (ixsaLorState is PinState.PinStates.PinEntryState) {
                        PinState.PinStateBase.PinErrorState(ixsaLorStateAdapter.resourcesProvider, ixsaLorStateAdapter.settings, pinLengthConstraints, 0, false, ixsaLorActions.nextAction)
                    } else {
                        PinState.PinStateBase.PinRetryState(ixsaLorStateAdapter.resourcesProvider, ixsaLorStateAdapter.settings, pinLengthConstraints, 0, false, ixsaLorActions.nextAction)
                    }
                }
                else -> PinState.PinStateBase.PinErrorState(ixsaLorStateAdapter.resourcesProvider, ixsaLorStateAdapter.settings, pinLengthConstraints, 0, false, ixsaLorActions.nextAction)
            }
        }

        // Set before the navigation event is posted, so the new state is already in place when the
        // event goes out.
        mutableFlowState.value = pinFieldState

        // post event
        eventLiveData.postValue(errorFlow.ixsaLorNextNavigation)
    }
}
