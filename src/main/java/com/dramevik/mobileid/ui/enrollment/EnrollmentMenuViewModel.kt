/*
 * Backs the enrollment menu screen: the adapter reads settings and configuration through it, and
 * each row's binding receives it. Navigation calls required by ActionDispatcher are all forwarded
 * to one private NavigationEvents instance, whose events stream is exposed unchanged. Screen
 * events travel separately through menuEvents.
 */
package com.dramevik.mobileid.ui.enrollment

import analytics.events.ApplicationStartedEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import settings.Settings
import app.events3.ConsumableEvent
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

class EnrollmentMenuViewModel(
    val enrollmentMenuObjects: EnrollmentMenuObjects,
    val screenEvent: ApplicationStartedEvent,
    val settings: Settings
) : ViewModel(),
    ActionDispatcher {

    /**
     * Only two events exist; ScreenEventHandler maps each to a UI action.
     */
    sealed class EnrollmentMenuEvent{

        object DialogEvent : EnrollmentMenuEvent()

        
        object WelcomeEvent : EnrollmentMenuEvent()
    }

    val menuEvents =
        MutableLiveData<ConsumableEvent<EnrollmentMenuEvent>>()
    private val navigator =
        NavigationEvents()

    override fun navigate(directions: NavDirections) {
        navigator.navigate(directions)
    }

    override fun navigateToRoute(routeInfo: String) {
        navigator.navigateToRoute(routeInfo)
    }

    /**
     * Returns the navigator's own stream, so observers of this view model receive whatever that
     * navigator posts.
     */
    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>>
        get() = navigator.events

    override fun postResult(command: NavigationCommand) {
        navigator.postResult(command)
    }

    /**
     * Computed once when the view model is created; enabled summaries are formatted, otherwise the
     * raw value's toString is used.
     */
    val settingsSummary = if (settings.isSummaryEnabled()) {
        settings.summary().value().format()
    } else {
        settings.summary().value().toString()

    }
}
