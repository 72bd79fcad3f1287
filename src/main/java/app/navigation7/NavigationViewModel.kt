/*
 * A ViewModel that implements ActionDispatcher by forwarding each call to one NavigationEvents
 * store it owns. It exposes the store's pages LiveData of consumable navigation commands, so
 * observers read events from that store.
 */
package app.navigation7

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

internal class NavigationViewModel
    : ViewModel(),
    ActionDispatcher {

    private val store = NavigationEvents()

    override fun navigate(directions: NavDirections) {
        store.navigate(directions)
    }

    override fun showMessage(message: String) {
        store.showMessage(message)
    }

    override val pages: LiveData<ConsumableEvent<NavigationCommand>>
        get() = store.pages

    override fun handleAction(action: NavigationCommand) {
        store.handleAction(action)
    }
}
