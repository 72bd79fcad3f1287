/*
 * Backs the biometric enrollment screen. It builds a biometric unlock state object from the
 * biometric service, the unlock controller and two fixed navigation targets, and exposes its own
 * navigation event stream. Every navigation call on this view model is forwarded to one private
 * NavigationEvents instance.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import app.biometric.ui2.BiometricUnlockViewModel
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity
import com.dortavan.eid.R
import navigation.NavigationCommand
import navigation.NavigationDispatcher
import navigation.NavigationEvents
import biometrics.BiometricService

class BiometricEnrollViewModel(
    private val biometricService: BiometricService,
    private val unlockAppEvent: UnlockAppController
) : ViewModel(), NavigationDispatcher {

    private val navigator = NavigationEvents()

    /**
     * `lazy` is needed because `hubNavigation` and `directionNavigation` are declared below.
     * Without it, both would still be null while this initializer ran during construction.
     */
    val state by lazy { BiometricUnlockViewModel(hubNavigation, directionNavigation, biometricService, unlockAppEvent) }

    /**
     * Opens the navigation hub activity with the `continueNavigationFlow` extra set to true.
     */
    private val hubNavigation = NavigationCommand.ActivityNavigation(
        NavigationHubActivity::class.java,
        true,
        mapOf("continueNavigationFlow" to true)
    )

    /**
     * Navigates to the terms destination through an action with no arguments.
     */
    private val directionNavigation = NavigationCommand.NavigateEvent(ActionOnlyNavDirections(R.id.terms))

    override fun navigate(directions: NavDirections) = navigator.navigate(directions)

    override fun navigateTo(destinationId: String) = navigator.navigateTo(destinationId)

    override fun getNavigationEvents(): LiveData<ConsumableEvent<NavigationCommand>> = navigator.getNavigationEvents()

    override fun postEvent(command: NavigationCommand) = navigator.postEvent(command)
}
