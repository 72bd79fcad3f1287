package navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import java.io.Serializable

/** Carries out the commands of an [ActionDispatcher] on the screen (fragment or activity) that owns it. */
object EventBinder {

    /** Observes the dispatcher's commands for as long as the owner lives and carries out each once. */
    @JvmStatic
    fun bind(target: ActionDispatcher, owner: LifecycleOwner) {
        target.getNavigationEvents().observe(owner) { event ->
            event.getContent()?.let { navigate(owner, it) }
        }
    }

    @JvmStatic
    fun bindEvents(target: ActionDispatcher, owner: LifecycleOwner) = bind(target, owner)

    @JvmStatic
    fun send(owner: LifecycleOwner, command: NavigationCommand) = navigate(owner, command)

    @JvmStatic
    fun navigate(owner: LifecycleOwner, command: NavigationCommand) {
        val activity: Activity = when (owner) {
            is Fragment -> owner.requireActivity()
            is Activity -> owner
            else -> return
        }
        when (command) {
            is NavigationCommand.NavigateEvent -> navController(owner)?.navigate(command.action)
            is NavigationCommand.Route -> {
                // A page's address (the onboarding's terms, privacy, accessibility) opens as a ShowUrl;
                // else the route names a destination id of the graph.
                if (android.webkit.URLUtil.isNetworkUrl(command.route)) return navigate(owner, NavigationCommand.ShowUrl(command.route))
                val id = activity.resources.getIdentifier(command.route, "id", activity.packageName)
                if (id != 0) navController(owner)?.navigate(id)
            }
            is NavigationCommand.ActivityNavigation -> {
                val intent = Intent(activity, command.activityClass)
                if (command.clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                command.extras.forEach { (key, value) -> putExtra(intent, key, value) }
                activity.startActivity(intent)
                if (command.clearTop) activity.finish()
            }
            is NavigationCommand.ClearBackStackTo -> navController(owner)?.popBackStack(command.destinationId, false)
            NavigationCommand.ClearBackStack -> navController(owner)?.let { it.popBackStack(it.graph.startDestinationId, false) }
            is NavigationCommand.ShowUrl -> activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(command.url)))
            is NavigationCommand.ActionIntent ->
                activity.startActivity(Intent(command.action).setPackage(activity.packageName))
            NavigationCommand.ShowErrorEvent -> activity.finish()
            is NavigationCommand.ActionCode -> {
                activity.setResult(command.code)
                activity.finish()
            }
            NavigationCommand.ActionCodes -> {
                val controller = navController(owner)
                if (controller == null || !controller.popBackStack()) activity.finish()
            }
        }
    }

    /** Finishes the activity when the fragment's back stack has nothing left to show. */
    @JvmStatic
    fun bindActivity(fragment: Fragment, activity: Activity) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
            if (viewOwner == null && fragment.isRemoving) activity.finish()
        }
    }

    /** The saved state of the current back stack entry, where dialogs leave their results. */
    @JvmStatic
    fun savedStateHandle(fragment: Fragment): SavedStateHandle? =
        runCatching { fragment.findNavController().currentBackStackEntry?.savedStateHandle }.getOrNull()

    private fun navController(owner: LifecycleOwner): NavController? = when (owner) {
        is Fragment -> runCatching { owner.findNavController() }.getOrNull()
        is FragmentActivity -> owner.supportFragmentManager.fragments
            .firstNotNullOfOrNull { (it as? NavHostFragment)?.navController }
        else -> null
    }

    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> Unit
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is android.os.Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }
}

fun bind(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)
@JvmName("bindTo")
fun ActionDispatcher.bind(owner: LifecycleOwner) = EventBinder.bind(this, owner)
fun bindEvents(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)
@JvmName("bindEventsTo")
fun ActionDispatcher.bindEvents(owner: LifecycleOwner) = EventBinder.bind(this, owner)
fun bindNavigation(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)
@JvmName("bindNavigationTo")
fun ActionDispatcher.bindNavigation(owner: LifecycleOwner) = EventBinder.bind(this, owner)
fun observeNavigation(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)
@JvmName("observeNavigationTo")
fun ActionDispatcher.observeNavigation(owner: LifecycleOwner) = EventBinder.bind(this, owner)
@JvmName("registerForNavigationTo")
fun ActionDispatcher.registerForNavigation(owner: LifecycleOwner) = EventBinder.bind(this, owner)
fun LifecycleOwner.navigate(command: NavigationCommand) = EventBinder.navigate(this, command)
fun savedStateHandleOf(fragment: Fragment): SavedStateHandle? = EventBinder.savedStateHandle(fragment)
