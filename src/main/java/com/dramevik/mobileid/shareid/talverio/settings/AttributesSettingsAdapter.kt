/*
 * Shows a list of AttributeSettings in a RecyclerView, inflating one data-bound row layout per
 * holder. bindData replaces the whole list and redraws every row. onBindViewHolder hands the item
 * at each position to AttributeHolder.bind, which sets the item on the binding, renders its
 * description through a Compose ExpandableText, then flushes the binding. The ResourcesProvider
 * passes from the adapter to each holder and on to each ExpandableTextController.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import com.dramevik.mobileid.R
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsAdapter.AttributeHolder
import ui.expandabletext.ExpandableText
import ui.expandabletext.ExpandableTextController
import app.navigation6.ResourcesProvider

class AttributesSettingsAdapter(
    private val resourcesProvider: ResourcesProvider
) : RecyclerView.Adapter<AttributeHolder>(), DataBindable<List<AttributeSettings>> {

    /**
     * Starts empty, so getItemCount is 0 until bindData is first called.
     */
    private var items = emptyList<AttributeSettings>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttributeHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attribute_settings, parent, false)
        return AttributeHolder(binding, resourcesProvider)
    }

    override fun bindData(data: List<AttributeSettings>) {
        items = data
        // Every row is rebound because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    class AttributeHolder(
        val binding: ViewDataBinding, private val resourcesProvider: ResourcesProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AttributeSettings) {
            // 25 is the data binding variable id of the item
            binding.setVariable(25, item)
            // A new controller is built on every bind, tied to the current item's description.
            val controller = ExpandableTextController(item.description, resourcesProvider)
            // The safe call skips the description when the inflated layout has no expand_view
            // ComposeView.
            binding.root.findViewById<ComposeView>(R.id.expand_view)?.let { compose ->
                compose.setContent { ExpandableText(controller) }
            }
            // Applies the variable change now rather than on the next frame, so the row shows this
            // item's values before it is displayed.
            binding.executePendingBindings()
        }
    }
}
