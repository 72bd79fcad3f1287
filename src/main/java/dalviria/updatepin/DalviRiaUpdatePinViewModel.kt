package dalviria.updatepin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import settings.Settings
import app.events3.ConsumableEvent
import app.pin.PinEvent
import app.pin.PinMismatchException
import app.pin.PinRequirementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network2.ConnectivityNetworkMonitor
import ixsalor.PinLengthConstraints
import ixsalor.PinState
import app.navigation6.ResourcesProvider as ResourceProvider
import storage.PinStorage

class DalviRiaUpdatePinViewModel internal constructor(
    private val resourcesProvider: ResourceProvider,
    private val settings: Settings,
    private val pinStorage: PinStorage,
    networkMonitor: ConnectivityNetworkMonitor
) : ViewModel() {

  internal var currentState: PinState = PinState.BlankPinState
  internal var initialState: PinState.PinStateBase = PinState.BlankPinState

  /**
   * All three start as BlankPinState, so the state flow emits a blank PIN before any input
   * arrives.
   */
  private val mutableState = MutableStateFlow<PinState>(PinState.BlankPinState)
  internal val state: StateFlow<PinState> = mutableState.asStateFlow()

  /**
   * Wrapping each event in ConsumableEvent keeps an observer that re-subscribes, such as after
   * rotation, from handling the same event twice.
   */
  internal val events = MutableLiveData<ConsumableEvent<UpdatePinEvent>>()

  /**
   * Exposed as the monitor's flow without caching, so collectors always see the current
   * connectivity.
   */
  val isOnline: Flow<Boolean> = networkMonitor.isOnline

  /**
   * The screen of the step that the change-PIN flow reached: the current PIN (of the stored
   * length), the new PIN, its confirmation. The flow has no other steps.
   */
  internal fun setupCurrentPinState(event: PinEvent, constraints: PinLengthConstraints) {
    initialState = when (event) {
      PinEvent.VERIFY_CURRENT_PIN -> PinState.PinStateBase.PinLengthState(
          resourcesProvider, settings, pinStorage.pinLength, constraints, 0, false, NextStepActionOne(this))
      PinEvent.UPDATE_PIN -> PinState.PinStateBase.PinSetupState(
          resourcesProvider, settings, constraints, 0, false, NextStepActionTwo(this))
      PinEvent.CONFIRM_UPDATED_PIN -> PinState.PinStateBase.PinConfirmState(
          resourcesProvider, settings, constraints, 0, false, NextStepActionThree(this))
      else -> throw UnsupportedStepException()
    }
    show(initialState)
  }

  /**
   * The step's screen with [pinLength] digits, its button enabled within the PIN lengths; a PIN
   * that the step's own rule finds complete goes on by itself (its action posts NEXT_STEP).
   */
  internal fun pinChanged(pinLength: Int, constraints: PinLengthConstraints) {
    val changed = initialState.createState(pinLength, pinLength in constraints.range)
    show(changed)
    changed.onBack()
  }

  /**
   * The flow stays at the step that failed; its screen shows why (as IxsaLorViewModel.onError maps
   * the error types): a confirmation that differs, a new PIN that breaks a PIN rule, else a wrong
   * (or blocked) current PIN.
   */
  internal fun handleError(cause: Throwable?, constraints: PinLengthConstraints) {
    initialState = when (cause) {
      is PinMismatchException -> PinState.PinStateBase.PinRetryState(
          resourcesProvider, settings, constraints, 0, false, NextStepActionFour(this))
      is PinRequirementException -> PinState.PinStateBase.PinErrorState(
          resourcesProvider, settings, constraints, 0, false, NextStepActionFive(this))
      else -> PinState.PinStateBase.PinLengthState(
          resourcesProvider, settings, pinStorage.pinLength, constraints, 0, false, NextStepActionOne(this))
    }
    show(initialState)
  }

  /** The flow saved the new PIN: the migration goes on. */
  internal fun updatePin() = ContinueAction(this).invoke()

  private fun show(state: PinState) {
    currentState = state
    mutableState.value = state
  }
}
