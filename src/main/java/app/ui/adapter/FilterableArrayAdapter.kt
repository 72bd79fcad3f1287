/*
 * Array adapter whose filter ignores the constraint: each filtering pass returns the full original
 * list and only refreshes the view.
 */
package app.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class FilterableArrayAdapter<T>(context: Context, textViewResourceId: Int, objects: List<T>) :
    ArrayAdapter<T>(context, textViewResourceId, objects) {
    private val items: List<T>

    init {
        this.items = objects
    }

    override fun getFilter(): Filter {
        return ItemFilter()
    }

    inner class ItemFilter : Filter() {
        /**
         * Runs off the UI thread; the result count always equals items.size, whatever the
         * constraint.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = items
            results.count = items.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
