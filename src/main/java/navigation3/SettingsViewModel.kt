/*
 * Exposes navigation actions through the ActionDispatcher methods, each of which passes a fixed id
 * and its arguments to select. select reduces the id with the DispatchKey salt and, by remainder,
 * forwards to the one NavigationEvents instance held in navigationHelper; branches with side
 * effects return null. Remainders it does not handle go to the superclass dispatch.
 */
package navigation3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.z0_2
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import settings.Settings
import guard.DispatchKey
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

class SettingsViewModel(@JvmField val settings: Settings) : z0_2(),
    ActionDispatcher {
    @JvmField
    val navigationHelper = NavigationEvents()

    // Routes a call by its id reduced with the runtime dispatch key; unknown ids go to the superclass.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        // The remainder, not the original id, goes on to super.dispatch, so the superclass
        // receives an already reduced value.
        val index = id % (0xebdd660 xor DispatchKey.salt())
        return when (index) {
            367 -> {
                // A non-NavDirections first argument throws ClassCastException here, before
                // anything reaches navigationHelper.
                val directions = args[0] as NavDirections
                navigationHelper.navigate(directions)
                null
            }

            1326 -> {
                val screen = args[0] as String
                navigationHelper.setRoute(
                    screen
                )
                null
            }

            // Returns what navigationHelper holds. getResults casts it to MutableLiveData without a check.
            1360 -> navigationHelper.getResults()
            5858 -> {
                val navigationCommand = args[0] as NavigationCommand
                navigationHelper.submit(
                    navigationCommand
                )
                null
            }

            else -> super.dispatch(index, *args)
        }
    }

    override fun navigate(directions: NavDirections) {
        select(785683, directions)
    }

    override fun setRoute(screen: String) {
        select(235051, screen)
    }

    /**
     * Any remainder other than 1360 sends the id to the superclass; if that yields null, this cast
     * throws instead of returning.
     */
    override fun getResults(): MutableLiveData<ConsumableEvent<NavigationCommand>> {
        return select(580998) as MutableLiveData<ConsumableEvent<NavigationCommand>>
    }

    override fun submit(navigationCommand: NavigationCommand) {
        select(538751, navigationCommand)
    }

    override fun dispatch(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
