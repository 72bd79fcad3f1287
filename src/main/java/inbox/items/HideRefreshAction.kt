package inbox.items

import androidx.paging.LoadState

class HideRefreshAction(val fragment: InboxItemsFragment) : (LoadState) -> Unit {

    override fun invoke(loadState: LoadState) {
        // Loading and error states leave the spinner showing; only a finished load hides it.
        if (loadState is LoadState.NotLoading) {
            fragment.binding?.swipeRefresh?.isRefreshing = false
        }
    }
}
