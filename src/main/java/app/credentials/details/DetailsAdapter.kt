/*
 * Shows a list of ListItem rows in a RecyclerView. Each item's layout resource also serves as its
 * view type, so onCreateViewHolder can inflate that layout directly through data binding. bindData
 * replaces the whole list and refreshes every row. Each holder then pushes its item into the
 * binding and applies it at once.
 */
package app.credentials.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable

class DetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DataBindable<List<ListItem>> {

    private val items = ArrayList<ListItem>()

    override fun bindData(items: List<ListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Because of this, the viewType received by onCreateViewHolder is always a layout resource id.
     */
    override fun getItemViewType(position: Int) = items[position].layoutRes

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder creates only BindingViewHolder
        // instances.
        holder as BindingViewHolder<ListItem>
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder<ListItem>(binding)
    }

    class BindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            // data binding variable id that receives the bound item
            binding.setVariable(25, item)
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // item before it is drawn.
            binding.executePendingBindings()
        }
    }
}
