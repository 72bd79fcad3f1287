/*
 * Shows CredentialViewModel rows in a RecyclerView, each inflated from the document_status layout
 * with data binding. bindData replaces the whole list. Then each row's holder gets its item cast
 * to CredentialViewModel, along with the shared ItemTouchHelper. Elements of any other type fail
 * only when their row is bound.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import app.documents.listeners.CredentialViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DocumentStatusBinding

class ItemListAdapter(private val touchHelper: ItemTouchHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DataBindable<Any> {

    private val items = ArrayList<Any?>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(items[position] as CredentialViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.document_status, parent, false
            ),
            touchHelper
        )

    override fun bindData(data: Any) {
        items.clear()
        // Unchecked cast: data must be a List, and its elements are checked only when bound.
        items.addAll(data as List<Any?>)
        // Every row is redrawn because the list is swapped without diffing.
        notifyDataSetChanged()
    }

    class ItemViewHolder(
        val binding: ViewDataBinding,
        @JvmField val touchHelper: ItemTouchHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CredentialViewModel) = with(binding as DocumentStatusBinding) {
            // Setting a new listener replaces the one left by the row's previous item.
            arrowView.setOnTouchListener(PressOnTouchListener(this@ItemViewHolder))
            // 25 is the data-binding variable id of the bound item
            setVariable(25, item)
            // Applies the binding now, so a recycled row never shows its old item.
            executePendingBindings()
        }
    }
}
