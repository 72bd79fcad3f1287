package navigation

import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent

/** An [ActionDispatcher] that view models implement or delegate to; the function below makes its store. */
interface NavigationEvents : ActionDispatcher

/** A new store of navigation commands, for `by NavigationEvents()` and the view models that hold one. */
fun NavigationEvents(): NavigationEventStore = NavigationEventStore()

/** The same store, under the name some view models delegate to. */
fun ActionDispatcher(): NavigationEventStore = NavigationEventStore()

/** Each posted command becomes one event of the live data, handled once by the bound screen. */
open class NavigationEventStore : NavigationEvents {
    private val commands = MutableLiveData<ConsumableEvent<NavigationCommand>>()

    override fun getNavigationEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands
    override fun getRenewalStatus(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands
    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>> get() = commands
    override fun getResults(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands
    override fun getResult(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands
    override fun observeEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands
    override fun getResultLiveData(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands
    override val pages: MutableLiveData<ConsumableEvent<NavigationCommand>> get() = commands
    override fun getMenuOptions(): MutableLiveData<ConsumableEvent<NavigationCommand>> = commands

    override fun postEvent(command: NavigationCommand) {
        commands.postValue(ConsumableEvent(command))
    }
}
