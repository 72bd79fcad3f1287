/*
 * Holds the error type for the error screen and turns a clicked error code into a navigation
 * command. Each ActionDispatcher member forwards to one NavigationEvents instance, so commands
 * sent here reach whoever observes that same events LiveData.
 */
package com.dramevik.mobileid.authentication.error

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.log3.LoggerFactory as AnalyticsTrackerFactory

class AuthenticationErrorViewModel(val errorType: AuthenticationError) : ViewModel(),
    ActionDispatcher {

    private val log by AnalyticsTrackerFactory.DEFAULT.create()

    private val navigationEvents = NavigationEvents()

    override fun navigate(directions: NavDirections) {
        navigationEvents.navigate(directions)
    }

    override fun navigateToRoute(route: String) {
        navigationEvents.navigateToRoute(route)
    }

    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>>
        get() = navigationEvents.events

    override fun sendEvent(command: NavigationCommand) {
        navigationEvents.sendEvent(command)
    }

    /**
     * The coroutine is tied to viewModelScope and is cancelled when the view model is cleared. The
     * returned Job lets a caller wait for the send or cancel it. Only the code value of the error
     * code goes into the ActionCode command.
     */
    fun dispatchAction(action: AuthenticationError.ErrorCode): Job {
        return viewModelScope.launch {
            log.d { "clicked on $action" }
            sendEvent(NavigationCommand.ActionCode(action.code))
        }
    }

}
