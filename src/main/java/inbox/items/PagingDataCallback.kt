package inbox.items

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Load state listener that hands the list's refresh state on.
 */
class PagingDataCallback(val action: (LoadState) -> Unit) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        action(loadStates.refresh)
    }
}
