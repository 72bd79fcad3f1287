package inbox.items

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.inbox.ui.initializeTimerContinuation

/**
 * Load state listener of the inbox list: a finished refresh sets the empty flag and watches each
 * loaded item's state (expiry, selection); a failed refresh is shown.
 */
class LoadStateHandler(
    private val controller: InboxItemsController,
    private val onSelected: (String) -> Unit,
    private val onError: (Throwable) -> Unit,
) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        when (val refresh = loadStates.refresh) {
            is LoadState.Error -> onError(refresh.error)
            is LoadState.NotLoading -> {
                val adapter = controller.pagingAdapter
                controller.viewModel.updateEmptyState(adapter.itemCount)
                for (item in adapter.snapshot().items) {
                    if (!item.state.hasObservers()) {
                        item.initializeTimerContinuation()
                        item.state.observe(controller.lifecycleOwner, StateChangeHandler(controller, item, onSelected))
                    }
                }
            }
            else -> {
            }
        }
    }
}
