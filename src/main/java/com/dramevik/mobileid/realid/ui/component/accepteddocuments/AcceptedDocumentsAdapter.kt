/*
 * Shows a list of document button view models in a RecyclerView. bindData replaces the held list
 * and redraws every row, and each row's data-binding layout receives its item through the
 * binding's item variable.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.BindingIds
import realid.ui.component.RealIDDocumentButtonViewModel

internal class AcceptedDocumentsAdapter : RecyclerView.Adapter<AcceptedDocumentsAdapter.DocumentButtonHolder>(),
    DataBindable<List<RealIDDocumentButtonViewModel>> {

    private val items: MutableList<RealIDDocumentButtonViewModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentButtonHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself; the
        // generic ViewDataBinding lets setVariable work without the layout's generated class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.real_id_document_button,
            parent,
            false
        )

        return DocumentButtonHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentButtonHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun bindData(data: List<RealIDDocumentButtonViewModel>) {
        // Copies data into the adapter's own list, so empty data leaves no rows.
        if (items.isNotEmpty()) items.clear()
        items.addAll(data)
        // No diffing: every visible row is rebound.
        notifyDataSetChanged()
    }

    internal class DocumentButtonHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RealIDDocumentButtonViewModel) {
            binding.setVariable(BindingIds.item, item)
            // Runs the binding now, so the row shows the new item before it is measured rather
            // than on a later frame.
            binding.executePendingBindings()
        }
    }
}
