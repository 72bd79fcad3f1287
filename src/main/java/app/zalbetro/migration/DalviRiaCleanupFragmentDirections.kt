/*
 * Navigation directions for the cleanup screen, offering a single action to the inbox destination.
 */
package app.zalbetro.migration

import com.dortavan.eid.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DalviRiaCleanupFragmentDirections {
    companion object {
        fun toInboxFragment(): NavDirections = ActionOnlyNavDirections(R.id.toInboxFragment)
    }
}
