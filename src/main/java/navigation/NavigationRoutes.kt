package navigation

import androidx.lifecycle.LifecycleOwner

/** The binding calls of [EventBinder] under the name some screens use. */
object NavigationRoutes {
    /** Where the PIN update's success screen goes on to: the update flow ends (its activity closes). */
    @JvmField
    val PinUpdate: NavigationCommand = NavigationCommand.ActionCodes.FINISH_FLOW

    @JvmStatic
    fun bind(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)

    @JvmStatic
    fun bindEvents(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)

    /** Carries out one command on the screen now (as [EventBinder.navigate]). */
    fun LifecycleOwner.handleNavigation(command: NavigationCommand) = EventBinder.navigate(this, command)

    @JvmStatic
    fun attach(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)
}
