package com.dramevik.mobileid.permission

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import settings.LocationSettingsHandler
import settings.SettingsHandler

/**
 * Navigator that opens the location permission error screen
 */
class LocationNavigator(
    /**
     * Activity the settings handler is created for
     */
    context: Activity
) : PermissionNavigator, ActionDispatcher {
    /**
     * Navigation event handler
     */
    val navigationDelegate: NavigationEvents = NavigationEvents()
    /**
     * Settings handler created for the activity
     */
    override val activityHolder: SettingsHandler = LocationSettingsHandler(context)

    /**
     * Navigates using Navigation Component
     * @param directions Navigation directions
     */
    override fun navigateWithDirections(directions: NavDirections) {
        navigationDelegate.navigateWithDirections(directions)
    }

    /**
     * Navigates to the given route
     * @param route Target route
     */
    override fun navigateToRoute(route: String) {
        navigationDelegate.navigateToRoute(route)
    }

    /**
     * Provides access to the navigation commands
     * @return navigation commands wrapped as events
     */
    override fun getResultLiveData(): LiveData<ConsumableEvent<NavigationCommand>> {
        return navigationDelegate.getResultLiveData()
    }

    /**
     * Opens LocationPermissionErrorActivity for permission error handling
     */
    override fun openErrorScreen() {
        navigateToDestination(
            NavigationCommand.ActivityNavigation(
                LocationPermissionErrorActivity::class.java
            )
        )
    }

    /**
     * Handles generic navigation commands
     * @param destination Navigation command to execute
     */
    override fun navigateToDestination(destination: NavigationCommand) {
        navigationDelegate.navigateToDestination(destination)
    }
}
