package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** A navigation step that a view model posts and the screen bound to it carries out (see EventBinder). */
sealed class NavigationCommand {
    /** Navigates along the given directions of the nav graph. */
    data class NavigateEvent(val action: NavDirections) : NavigationCommand() {
        /** Navigates to the destination (or along the action) with this id, with no arguments. */
        constructor(destinationId: Int) : this(ActionOnlyNavDirections(destinationId))
    }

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

    /** Pops the back stack down to the given destination, which stays. */
    data class ClearBackStackTo(val destinationId: Int) : NavigationCommand()

    /** Pops the back stack down to the graph's start destination. */
    object ClearBackStack : NavigationCommand()

    /** Opens a web address in the browser. */
    data class ShowUrl(val url: String) : NavigationCommand()

    /** Starts the activity that answers the given intent action. */
    data class ActionIntent(val action: String) : NavigationCommand()

    /** Closes the screen's activity. */
    object ShowErrorEvent : NavigationCommand()

    /** Goes back one step (pops the back stack, or closes the activity when nothing is left). */
    object ActionCodes : NavigationCommand() {
        /** Goes back one step: this command. */
        @JvmField val BACK: NavigationCommand = this
        /** Ends the flow: closes the screen's activity. */
        @JvmField val FINISH_FLOW: NavigationCommand = ShowErrorEvent
        /** Goes on from a flow's last screen (Real ID congratulations): ends the flow like FINISH_FLOW. */
        @JvmField val CONTINUE: NavigationCommand = ShowErrorEvent
    }

    /** Closes the screen's activity with this result code. */
    data class ActionCode(val code: Int) : NavigationCommand()

    /** The other names the screens use for the commands above. */
    companion object {
        fun To(directions: NavDirections) = NavigateEvent(directions)
        fun ToDirections(directions: NavDirections) = NavigateEvent(directions)
        fun ToDirection(directions: NavDirections) = NavigateEvent(directions)
        fun Navigate(directions: NavDirections) = NavigateEvent(directions)
        fun DirectionsNavigation(directions: NavDirections) = NavigateEvent(directions)

        fun To(destinationId: Int) = NavigateEvent(ActionOnlyNavDirections(destinationId))
        fun ToFragment(destinationId: Int) = To(destinationId)
        fun NavigateToFragment(destinationId: Int) = To(destinationId)
        fun NavigateToDestination(destinationId: Int) = To(destinationId)
        fun NavigateToId(destinationId: Int) = To(destinationId)
        fun NavigateToScreen(destinationId: Int) = To(destinationId)
        fun Screen(destinationId: Int) = To(destinationId)

        fun NavigateActivity(activityClass: Class<*>) = ActivityNavigation(activityClass)

        /** The settings page at this address (the driving-privileges dialog's "more info" link): opened as a ShowUrl. */
        fun Settings(url: String) = ShowUrl(url)

        val Back: NavigationCommand get() = ActionCodes

        /** Where enrollment's "all credentials added" screen goes on to: the main screen, alone on the task. */
        val AllCredentialsAdded: NavigationCommand
            get() = ActivityNavigation(com.dramevik.mobileid.ui.main.mainactivity.MainActivity::class.java, true)
        val NavigateBack: NavigationCommand get() = ActionCodes
    }
}
