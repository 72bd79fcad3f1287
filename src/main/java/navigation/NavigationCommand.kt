package navigation

import androidx.navigation.NavDirections

/** A navigation step that a view model posts and the screen bound to it carries out (see EventBinder). */
sealed class NavigationCommand {
    /** Navigates along the given directions of the nav graph. */
    data class NavigateEvent(val action: NavDirections) : NavigationCommand()

    /** Navigates to a destination route of the nav graph. */
    data class Route(val route: String) : NavigationCommand()

    /** Starts another activity with the given extras; clearTop also clears the task above it. */
    data class ActivityNavigation @JvmOverloads constructor(
        val activityClass: Class<*>,
        val clearTop: Boolean = false,
        val extras: Map<String, Any?> = emptyMap(),
    ) : NavigationCommand() {
        constructor(activityClass: Class<*>, extras: Map<String, Any?>) : this(activityClass, false, extras)
    }

    /** Starts the activity that answers the given intent action. */
    data class ActionIntent(val action: String) : NavigationCommand()

    /** Closes the screen's activity. */
    object ShowErrorEvent : NavigationCommand()

    /** Goes back one step (pops the back stack, or closes the activity when nothing is left). */
    object ActionCodes : NavigationCommand()
}
