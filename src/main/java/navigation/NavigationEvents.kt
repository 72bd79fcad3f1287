package navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent

/** The store behind an [ActionDispatcher]: each posted command becomes one event that is handled once. */
open class NavigationEvents : ActionDispatcher {
    @JvmField
    val events = MutableLiveData<ConsumableEvent<NavigationCommand>>()

    override fun getNavigationEvents(): LiveData<ConsumableEvent<NavigationCommand>> = events

    override fun postEvent(command: NavigationCommand) {
        events.postValue(ConsumableEvent(command))
    }
}
