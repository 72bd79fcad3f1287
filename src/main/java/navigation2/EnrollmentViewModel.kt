package navigation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

/**
 * Every ActionDispatcher call is passed straight to the one NavigationEvents instance, which holds
 * all navigation state.
 */
class EnrollmentViewModel : ViewModel(), ActionDispatcher {

    /**
     * JvmField exposes events as a plain field to Java callers, with no getter.
     */
    @JvmField
    val events = NavigationEvents()

    override fun navigate(directions: NavDirections) {
        events.navigate(directions)
    }

    override fun setRoute(route: String) {
        events.setRoute(route)
    }

    /**
     * Observers get ConsumableEvent wrappers, so each navigation command is meant to be handled
     * once.
     */
    override fun getResult(): LiveData<ConsumableEvent<NavigationCommand>> = events.getResult()

    override fun handleEvent(event: NavigationCommand) {
        events.handleEvent(event)
    }
}
