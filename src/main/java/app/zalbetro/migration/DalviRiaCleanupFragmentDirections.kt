package app.zalbetro.migration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DalviRiaCleanupFragmentDirections {
    companion object {
        fun toInboxFragment(): NavDirections = ActionOnlyNavDirections(R.id.toInboxFragment)
    }
}
