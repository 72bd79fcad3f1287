/*
 * Holds the PIN unlock screen's state in a flow that starts from the stored PIN length and changes
 * only through modifyState, plus a live-data channel for results. ActionDispatcher calls go to a
 * NavigationEvents that each instance creates for itself.
 */
package app.pinrequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events3.ConsumableEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.ActionDispatcher
import navigation.NavigationEvents
import storage.PinStorage

class PinUnlockRequestViewModel(pinStorage: PinStorage) :
  ViewModel(), ActionDispatcher by NavigationEvents() {

  val pinLength = pinStorage.pinLength

  /**
   * The length is passed as hintDigitsCount, so a stored length of 4 starts as (4, 0).
   */
  private val mutableState = MutableStateFlow(
    PinUnlockRequestState(pinLength)
  )

  val state: StateFlow<PinUnlockRequestState> = mutableState.asStateFlow()

  /** Replaces the shown state with [transform] of the current one (the screen's digit count). */
  fun modifyState(transform: (PinUnlockRequestState) -> PinUnlockRequestState) {
    // The update is atomic, and the transform may run more than once under contention, so it
    // should have no side effects.
    mutableState.update(transform)
  }

  val resultLiveData: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()
}
