package inbox.items

import androidx.paging.LoadState

class HideRefreshAction(val fragment: InboxItemsFragment) : (LoadState) -> Unit {

    override fun invoke(loadState: LoadState) {
        // The loading state leaves the spinner showing; a finished or failed load hides it.
        if (loadState !is LoadState.Loading) {
            fragment.binding?.swipeRefresh?.isRefreshing = false
        }
    }
}
