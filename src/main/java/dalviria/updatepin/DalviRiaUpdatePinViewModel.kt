package dalviria.updatepin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import settings.Settings
import app.events3.ConsumableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.network2.ConnectivityNetworkMonitor
import ixsalor.PinState
import app.navigation6.ResourceProvider2 as ResourceProvider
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
}
