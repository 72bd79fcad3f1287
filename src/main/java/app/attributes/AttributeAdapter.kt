package app.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import com.dortavan.eid.databinding.TextLabelBinding

/**
 * The attributes of a request or a stored consent, one label row each (TextLabelBinding). It starts
 * empty; the list is handed to it once the attributes load (the layout's "data" binding).
 */
class AttributeAdapter : ListAdapter<AttributeResponse, AttributeAdapter.ViewHolder>(SameAttribute), DataBindable<List<AttributeResponse>> {

    override fun bindData(data: List<AttributeResponse>) = submitList(data)

    class ViewHolder(val binding: TextLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setState(getItem(position))
    }

    /** An attribute is the same item by its key, and unchanged while its label and scope are. */
    object SameAttribute : DiffUtil.ItemCallback<AttributeResponse>() {
        override fun areItemsTheSame(oldItem: AttributeResponse, newItem: AttributeResponse) = oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: AttributeResponse, newItem: AttributeResponse) =
            oldItem.title == newItem.title && oldItem.inScope == newItem.inScope
    }
}
