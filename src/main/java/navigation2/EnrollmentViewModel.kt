/*
 * A ViewModel that acts as the ActionDispatcher by passing every call to the one NavigationEvents
 * it holds. Because of this, navigation state lasts as long as the view model.
 */
package navigation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

class EnrollmentViewModel : ViewModel(), ActionDispatcher {

    /**
     * JvmField exposes navigationEvents as a plain field to Java callers, with no getter.
     */
    @JvmField
    val navigationEvents = NavigationEvents()

    override fun navigate(directions: NavDirections) {
        navigationEvents.navigate(directions)
    }

    override fun setRoute(route: String) {
        navigationEvents.setRoute(route)
    }

    /**
     * Observers read commands from the same NavigationEvents that navigate and setRoute feed.
     */
    override fun getResult(): LiveData<ConsumableEvent<NavigationCommand>> = navigationEvents.getResult()

    override fun handleEvent(event: NavigationCommand) {
        navigationEvents.handleEvent(event)
    }
}
