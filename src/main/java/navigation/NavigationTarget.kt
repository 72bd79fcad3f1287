package navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.R

/**
 * A screen of the graph that a flow goes back to by name: the PIN screen of the migration, from
 * which the update-PIN screen is opened.
 */
enum class NavigationTarget(@IdRes val destinationId: Int) {
    Pin(R.id.dalviRiaVerifyPinFragment),
}

/**
 * Goes back to [target] on this fragment's back stack, or opens it when it is not there. Throws
 * when the fragment has no navigation controller or the graph lacks the destination.
 */
fun Fragment.navigateTo(target: NavigationTarget) {
    val controller = findNavController()
    if (!controller.popBackStack(target.destinationId, false)) controller.navigate(target.destinationId)
}
