/*
 * Builds the navigation action that opens the filter menu dialog with a filter type as its one
 * argument; InboxDirections has a private constructor and only groups the nested direction class.
 */
package app.inbox

import com.dortavan.eid.R

import android.os.Bundle
import androidx.navigation.NavDirections

internal class InboxDirections private constructor() {
    class FilterMenuDirections(private val filterType: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_filter_menu_dialog_fragment

        /**
         * A new Bundle is built on each read, with the filter type stored under the key
         * "filterType".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("filterType", this.filterType)
                return result
            }

        /**
         * Equality and hashCode both depend only on filterType, so two directions with the same
         * type compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as FilterMenuDirections
            if (filterType != that.filterType) return false
            return true
        }

        override fun hashCode(): Int {
            return filterType.hashCode()
        }

        override fun toString(): String {
            return "ToFilterMenuDialogFragment(filterType=$filterType)"
        }
    }

    companion object
}
