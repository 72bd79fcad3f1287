/*
 * Builds a paged stream of inbox items for one filter type and exposes loading and empty flags to
 * the UI. The init block keeps filterStatus updated from filterStatusFlow. Each paging source that
 * Pager creates reads filterStatus at the moment it is created, so a new status takes effect only
 * on the next source.
 */
package inbox.items

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.inbox.TimeDateHolder
import app.inbox.ui.InboxItemViewModel
import app.inbox.ui.NotificationTextProvider
import app.logging.Logger2
import app.logging.TaggedLogger
import app.navigation6.ResourcesProvider
import notifications.NotificationRepository
import app.wallet.filter.InboxFilterType
import inbox.datasource.ItemSourceFactory
import inbox.filter.ItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InboxItemsViewModel(
    private val midNotifications: NotificationRepository,
    resourcesProvider: ResourcesProvider,
    private val inboxDateFormatter: TimeDateHolder,
    private val inboxItemDataProvider: NotificationTextProvider,
    private val filterType: InboxFilterType,
    private val filterStatusFlow: Flow<ItemState>,
) : ViewModel() {

    private val log: Logger2 by TaggedLogger("Inbox")

    /**
     * With initialLoadSize equal to pageSize, the first load fetches 30 items instead of the
     * library default of three pages (90).
     */
    private val pagingConfig = PagingConfig(
        pageSize = pageSize,
        initialLoadSize = pageSize,
    )

    /**
     * This value is used until filterStatusFlow first emits.
     */
    private var filterStatus: ItemState = ItemState.initial()

    private val loadingState = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = loadingState

    private val emptyState = MutableLiveData(false)
    val empty: MutableLiveData<Boolean> = emptyState

    /**
     * The label is resolved once, when the ViewModel is constructed.
     */
    val emptyLabel = resourcesProvider.getString(filterType.emptyLabelId)

    init {
        viewModelScope.launch {
            filterStatusFlow.collectLatest { itemState ->
                log.debug(itemState.toString())
                filterStatus = itemState
            }
        }
    }

    /**
     * Each call builds a separate Pager. cachedIn keeps loaded pages across re-collection until
     * the ViewModel is cleared.
     */
    fun getPagingData(): Flow<PagingData<InboxItemViewModel>> {
        return Pager(
            config = this.pagingConfig,
            pagingSourceFactory = {
                ItemSourceFactory(
                    midNotifications,
                    filterType,
                    filterStatus,
                    inboxDateFormatter,
                    inboxItemDataProvider
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * postValue works from any thread. It clears loading, and it sets empty only for zero items: 0
     * gives true, 5 gives false.
     */
    fun updateEmptyState(itemCount: Int) {
        loadingState.postValue(false)
        emptyState.postValue(itemCount == 0)
    }

    fun showLoading() {
        loadingState.postValue(true)
    }

    companion object {
        const val pageSize = 30
    }
}
