package inbox.items

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.tabs.TabViewModel
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import inbox.filter.InboxFilterStatusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The inbox list of one filter tab: its paging adapter, fed by [viewModel]'s pages for as long as
 * the fragment's view lives.
 */
class InboxItemsController internal constructor(
    private val fragment: InboxItemsFragment,
    internal val viewModel: InboxItemsViewModel,
    val filterStatusViewModel: InboxFilterStatusViewModel,
    val tabViewModel: TabViewModel,
    val analytics: InboxRequestEvent,
) {
    internal val pagingAdapter = InboxItemsPagingAdapter()

    /** The rows alone, without the load state header and footer. */
    internal val adapter: InboxItemsPagingAdapter
        get() = pagingAdapter

    /** What the list view shows: the rows with the retry header and footer. */
    val recycledViewPool: RecyclerView.Adapter<*>
        get() = pagingAdapter.concatAdapter

    val lifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    private val job: Job = lifecycleOwner.lifecycleScope.launch {
        viewModel.getPagingData().collectLatest { pagingAdapter.submitData(it) }
    }

    /**
     * Reloads the list; [showLoading] sets the loading flag (a swipe shows its own spinner).
     */
    fun refresh(showLoading: Boolean) {
        if (showLoading) {
            viewModel.showLoading()
        }
        pagingAdapter.refresh()
    }

    fun unsubscribe() {
        job.cancel()
    }
}
