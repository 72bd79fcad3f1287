package inbox.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.events3.ConsumableEvent
import app.events3.postUnit
import app.navigation6.ResourcesProvider
import app.wallet.filter.InboxFilterType
import inbox.filter.StatusFilter.ApprovalStatusFilter
import inbox.filter.StatusFilter.FullStatusFilter
import inbox.filter.StatusFilter.MessageStatusFilter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import midsdk.CertificateStore
import midsdk.updateEvents

class InboxFilterStatusViewModel
constructor(
  val savedStateHandle: SavedStateHandle,
  resourcesProvider: ResourcesProvider,
  midSdkEvents: CertificateStore,
) : ViewModel() {
  /**
   * Statuses available under the current inbox filter.
   */
  var filter: StatusFilter = FullStatusFilter
  val mutableFilterStatus = savedStateHandle.getLiveData(FILTER_STATUS_KEY, ItemState.defaultState())
  val filterStatus = mutableFilterStatus as LiveData<ItemState>
  val filterLabel = filterStatus.map { resourcesProvider.getString(it.labelId) }
  val resultsLive = MutableLiveData<ConsumableEvent<Unit>>()

  init {
    // Refresh the selected ItemState whenever an update event arrives.
    midSdkEvents.observeEvents().updateEvents().onEach { refreshFilterStatus() }.launchIn(viewModelScope)
  }

  /**
   * Returns this filter back to its default state.
   */
  fun resetStatusFilter() {
    setFilterStatus(ItemState.defaultState())
  }

  /**
   * Updates the inbox's filter status to have the new value.
   */
  fun setFilterStatus(value: ItemState) {
    mutableFilterStatus.value = value
    savedStateHandle[FILTER_STATUS_KEY] = mutableFilterStatus.value
    resultsLive.postUnit()
  }

  /** Super hacky way to invoke a refresh of the state. */
  fun refreshFilterStatus() {
    mutableFilterStatus.value = mutableFilterStatus.value
    savedStateHandle[FILTER_STATUS_KEY] = mutableFilterStatus.value
  }

  /**
   * Returns true if the given item type is the selected filter.
   */
  fun isSelected(value: ItemState): Boolean {
    return filterStatus.value == value
  }

  /**
   * Returns true if the given item type is relevant to the current filter.
   */
  fun isAvailable(value: ItemState): Boolean {
    return filter.statuses.contains(value)
  }

  /**
   * Updates the inbox's filter to have the new value.
   */
  fun setFilter(type: InboxFilterType) {
    filter = when (type) {
      InboxFilterType.REQUESTS -> ApprovalStatusFilter
      InboxFilterType.MESSAGES -> MessageStatusFilter
      InboxFilterType.ALL -> FullStatusFilter
    }

    // Some filters don't support individual statuses.
    // Fall back to the default status in that case.
    if (!filter.statuses.contains(filterStatus.value)) {
      resetStatusFilter()
    }
  }

  companion object {
    const val FILTER_STATUS_KEY = "filterStatus"
  }
}
