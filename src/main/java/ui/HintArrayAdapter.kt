/*
 * Adapts a string array for drop-down lists, hiding the first entry so it serves only as the
 * closed-state hint.
 */
package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class HintArrayAdapter(
    context: Context,
    resource: Int,
    list: Array<String>
) : ArrayAdapter<String>(context, resource, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // The first entry is a hint and is hidden from the drop-down list
        return if (position == 0) {
            val textView = TextView(context)
            textView.height = 0
            textView.visibility = View.GONE
            textView
        } else {
            // Passing null instead of convertView stops a recycled hidden hint view from being
            // reused for a visible row.
            super.getDropDownView(position, null, parent)
        }
    }
}
