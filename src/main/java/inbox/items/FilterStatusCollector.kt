package inbox.items

import androidx.lifecycle.asFlow
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FilterStatusCollector(val fragment: InboxItemsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a refresh still running when a newer status arrives, so only the
        // latest filter is applied.
        fragment.itemsViewModel.filterStatus.asFlow().collectLatest { status ->
            // Reads the logger and the status text; no message is written.
            fragment.log
            Objects.toString(status)
            // Each status change, including the first value observed, reloads the list.
            fragment.adapter.refresh(true)
        }
    }
}
