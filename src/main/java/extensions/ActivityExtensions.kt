package extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** The nav controller of the NavHostFragment that the activity's layout holds under [id]. */
fun findNavController(activity: FragmentActivity, id: Int): NavController =
    (activity.supportFragmentManager.findFragmentById(id) as NavHostFragment).navController

/** Activity helpers as the main screen calls them. */
object ActivityExtensions {
    fun findNavController(activity: FragmentActivity, id: Int): NavController =
        extensions.findNavController(activity, id)

    /** Collects [events] (whose handling stands in the flow itself) for as long as [owner] lives. */
    fun bindTo(events: Flow<*>, owner: LifecycleOwner) {
        events.launchIn(owner.lifecycleScope)
    }
}
