/*
 * Shows paged inbox items in a RecyclerView. Each row is inflated from a data-binding layout and
 * has its own lifecycle, so the layout's LiveData bindings follow the row's attach and detach.
 * Rows go through four steps in order: onCreateViewHolder inflates the row, onBindViewHolder binds
 * the item and draws the avatar, attaching moves the row's lifecycle to RESUMED, and detaching
 * moves it back to CREATED. Load-state rows come from the concatAdapter wrapper, not from this
 * adapter.
 */
package inbox.items

import com.dramevik.mobileid.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.inbox.ui.InboxItemViewModel
import app.ui.toInitials
import ui.view.compose.Avatar

internal class InboxItemsPagingAdapter() :
    PagingDataAdapter<InboxItemViewModel, RecyclerView.ViewHolder>(
        diffCallback = DIFF_CALLBACK,
    ) {

    val concatAdapter: ConcatAdapter
    init {
        // The header and footer each receive a lambda that calls this adapter's retry(), so either
        // row can reload a failed page.
        val header = RetryLoadStateAdapter { retry() }
        val footer = RetryLoadStateAdapter { retry() }
        // This combined adapter, holding the header, this adapter and the footer, is the one the
        // list must use; using this adapter alone shows no load-state rows.
        concatAdapter = withLoadStateHeaderAndFooter(header, footer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder that has not loaded yet, so the holder is left unbound.
        if (item != null) {
            (holder as ItemHolder).bindItem(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            com.dortavan.eid.R.layout.inbox_item,
            parent,
            false,
        )
        return ItemHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates ItemHolder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as ItemHolder).resume()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as ItemHolder).stop()
    }

    /**
     * Implements LifecycleOwner so that observers in the bound layout are active only while the
     * row is attached.
     */
    class ItemHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

        private val lifecycleRegistry = LifecycleRegistry(this)

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        fun resume() {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        fun bindItem(item: InboxItemViewModel) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            // Gives the layout's LiveData expressions this holder's lifecycle to observe.
            binding.lifecycleOwner = this
            // expose the item to the layout's binding variable
            binding.setVariable(25, item)
            // Runs the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.invalidateAll()
            binding.executePendingBindings()
            // initials is null when subtitle is null.
            val initials = item.subtitle?.toInitials()
            val avatarView = binding.root.findViewById<ComposeView>(R.id.avatarView)

            // The safe call skips the avatar when the layout has no avatarView; setContent
            // replaces whatever the recycled row showed before.
            avatarView?.setContent {
                Avatar(
                    item.sender,
                    initials,
                    item.icon,
                    iconSize = dimensionResource(2131165276).value,
                )
            }
        }

        /**
         * Detaching drops back to CREATED rather than DESTROYED, so a detached holder can be
         * reattached and resumed.
         */
        fun stop() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    companion object {
        /**
         * Both checks use equals, so any change in content counts as a different item and is shown
         * as a removal plus an insertion.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<InboxItemViewModel> = object : DiffUtil.ItemCallback<InboxItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: InboxItemViewModel,
                newItem: InboxItemViewModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InboxItemViewModel,
                newItem: InboxItemViewModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
