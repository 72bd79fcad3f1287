/*
 * Runs unenrollment off the main thread and turns its outcome into navigation. unenroll launches a
 * coroutine on the IO dispatcher, calls the service, then switches to Main before emitting any
 * navigation event. Success opens the unenrolled activity, a NotConnectedError shows the fallback
 * dialog, and any other exception goes through errorHandler, which is kept for the life of the
 * view model.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import errors.NotConnectedError
import navigation.ErrorDialogNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import navigation.NavigationCommand
import navigation.NavigationEvents
import navigation.NavigationEventsDelegate
import unenroll.UnenrollService

class UnenrollProgressViewModel internal constructor(
    private val unenrollService: UnenrollService
) : ViewModel(), NavigationEvents by NavigationEventsDelegate() {

    companion object {
        /**
         * Every error dialog opened here uses this same tag.
         */
        const val errorDialogTag = "unenrollErrorDialog"
    }

    private val log by LoggerFactory.getLogger()
    internal val errorHandler = AlternatingInvoker()

    /**
     * Returns the launched Job so callers can wait for or cancel the attempt; viewModelScope also
     * cancels it when the view model is cleared.
     */
    fun unenroll(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                unenrollService.unenroll()
                log.v { "UNENROLL COMPLETE" }
                withContext(Dispatchers.Main) {
                    sendEvent(NavigationCommand.ActivityNavigation(UnenrolledActivity::class.java, true))
                }

            } catch (error: NotConnectedError) {
                // This catch must stay before the generic Exception catch, or connection errors
                // would enter the retry/cancel path.
                log.v { "UNENROLL UNSUCCESSFUL - $error" }
                withContext(Dispatchers.Main) {
                        navigate(ErrorDialogNavigation.Directions(errorDialogTag, ErrorDialogModel.FallbackErrorDialog))
                }
            } catch (error: Exception) {
                log.v { "UNENROLL FAILED - $error" }
                withContext(Dispatchers.Main) {
                    // Alternates between the retry dialog and the cancel dialog on repeated failures
                    errorHandler.invokeAlternately({
                        navigate(ErrorDialogNavigation.Directions(errorDialogTag, ErrorDialogModel.RetryErrorDialog))
                    }, {
                        navigate(ErrorDialogNavigation.Directions(errorDialogTag, ErrorDialogModel.CancelErrorDialog))
                    })
                }
            }
        }

}
