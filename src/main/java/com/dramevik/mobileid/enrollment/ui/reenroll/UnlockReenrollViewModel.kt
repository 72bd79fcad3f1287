/*
 * Drives re-enrollment from the unlock screen. reenroll() calls the unenroll service on the IO
 * dispatcher and, on success, asks the navigator to open the welcome activity. Failures become
 * error dialogs tagged with reenrollErrorDialogTag: a fallback dialog when not connected,
 * otherwise a cancel or retry dialog picked by errorHandler. The ActionDispatcher methods all
 * forward to one NavigationEvents instance, which the screen observes through observeEvents().
 * State starts as Error and becomes Idle when a reenroll run begins.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import com.dortavan.eid.ui.welcome.WelcomeActivity
import navigation.ErrorDialogNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import errors.NotConnectedError
import unenroll.UnenrollService

class UnlockReenrollViewModel internal constructor(
    private val unenrollService: UnenrollService
) : ViewModel(), ActionDispatcher {

    private val log by LoggerFactory.logger()

    private val navigator: NavigationEvents = NavigationEvents()
    /**
     * Held for the ViewModel's lifetime, so every failed reenroll call goes through the same
     * invoker.
     */
    internal val errorHandler = AlternatingInvoker()

    // ReenrollState setup
    internal val _state = MutableStateFlow<ReenrollState>(ReenrollState.Error)
    /**
     * Read-only view for observers; only this class's code writes through _state.
     */
    internal val state = _state.asStateFlow()

    override fun navigate(directions: NavDirections) = navigator.navigate(directions)
    override fun navigateToDestination(destination: String) = navigator.navigateToDestination(destination)
    override fun observeEvents() = navigator.observeEvents()
    override fun navigateToEvent(event: NavigationCommand) = navigator.navigateToEvent(event)


    /**
     * Returns the launched Job so callers can wait on or cancel the run; the service call stays
     * off the main thread.
     */
    internal fun reenroll(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _state.value = ReenrollState.Idle
            unenrollService.unenroll()
            // The coroutine runs on IO, so navigation is switched back to Main.
            withContext(Dispatchers.Main) {
                navigateToEvent(
                    NavigationCommand.ActivityNavigation(
                        WelcomeActivity::class.java, true
                    )
                )
            }
        } catch (fallbackError: NotConnectedError) {
            // A NotConnectedError is caught here and gets the fallback dialog; any other Exception
            // goes to the next branch.
            withContext(Dispatchers.Main) {
                navigate(
                    ErrorDialogNavigation.Directions(
                        reenrollErrorDialogTag,
                        ErrorDialogModel.FallbackErrorDialog
                    )
                )
            }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) {
                // Both lambdas show a dialog under the same tag; errorHandler decides which one
                // runs.
                errorHandler.invokeAlternately(
                    {
                        navigate(
                            ErrorDialogNavigation.Directions(
                                reenrollErrorDialogTag,
                                ErrorDialogModel.CancelErrorDialog
                            )
                        )
                    },
                    {
                        navigate(
                            ErrorDialogNavigation.Directions(
                                reenrollErrorDialogTag,
                                ErrorDialogModel.RetryErrorDialog
                            )
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Shared tag for all three error dialogs this ViewModel can show.
         */
        internal const val reenrollErrorDialogTag = "reenrollErrorDialog"
    }
}
