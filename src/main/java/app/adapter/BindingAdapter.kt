/*
 * Shows a list of items in a RecyclerView, with every row inflated from one data-binding layout.
 * bindData replaces the adapter's own copy of the list and redraws everything. onCreateViewHolder
 * inflates the layout for each row, and onBindViewHolder hands the item at that position to its
 * holder, which sets it as the binding variable BindingIds.item and applies it at once.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import com.dramevik.mobileid.realid.BindingIds

open class BindingAdapter<T>(
    @LayoutRes val layoutId: Int
): RecyclerView.Adapter<BindingAdapter.BindingViewHolder<T>>(), DataBindable<List<T>> {

    private val items = mutableListOf<T>()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        // attachToParent is false because RecyclerView attaches the row views itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ layoutId,
            /* parent = */ parent,
            /* attachToParent = */ false
        )

        return BindingViewHolder(binding)
    }

    /**
     * The list is copied, so later changes to the caller's list are not seen until bindData is
     * called again.
     */
    override fun bindData(data: List<T>) {
        data.let {
            this.items.clear()
            this.items.addAll(it)
            // Every row is redrawn, since no per-item difference is worked out.
            notifyDataSetChanged()
        }
    }


    class BindingViewHolder<T>(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            binding.setVariable(BindingIds.item, item)
            binding.executePendingBindings()
        }
    }
}
