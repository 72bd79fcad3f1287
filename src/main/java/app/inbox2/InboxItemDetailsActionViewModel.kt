/*
 * ViewModel that acknowledges one inbox notification and reports the result through navigation
 * events. acknowledge runs in viewModelScope inside the LoaderLiveData task runner, which the UI
 * reads as uiTaskRunner. On success it sends the action command. On any exception it logs, tracks
 * an error and opens the generic error dialog. Every navigation call and the events LiveData are
 * passed through to a single NavigationEventStore.
 */
package app.inbox2

import com.dortavan.eid.R

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth3.PendingRequestsResult.InboxNotification
import app.errors.dialog.ErrorDialogConfig
import app.events3.ConsumableEvent
import app.lifecycle3.LoaderLiveData
import app.logging.TaggedLogger
import navigation.NavigationCommand
import navigation.NavigationEvents
import navigation.NavigationEventStore as NavigationViewEvents
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import inbox.filter.isNew
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InboxItemDetailsActionViewModel(
    val notification: InboxNotification,
    val resourcesProvider: ResourcesProvider,
    val requestEvent: InboxRequestEvent
) : ViewModel(), NavigationEvents
{
    // Single store behind navigate, showMessage, handleAction and events, so commands sent here
    // reach observers of events.
    private val stateHolder = NavigationViewEvents()

    private val log by TaggedLogger("Inbox")
    private val taskRunner = LoaderLiveData()



    /** Acknowledges the notification if it is new, then dismisses the screen. */
    fun acknowledge() = viewModelScope.launch {

        taskRunner.run {

            // Read before the try, so an exception thrown by getAttachments is not handled by the
            // catch below.
            val authMethods = notification.getAttachments()

            try {

                // Only a new notification is acknowledged and tracked
                if (notification.isNew) {
                    notification.markAsRead()
                    requestEvent.trackSuccess(authMethods, true)
                }

                // Runs whether or not the notification was new; it is skipped only when an earlier
                // step throws.
                handleAction(NavigationCommand.ActionCodes)

            } catch (e: Exception) {

                log.i(e)

                // Records the failure with the same attachments and a localized error title.
                requestEvent.trackError(
                    authMethods,
                    true,
                    60641,
                    resourcesProvider.getString(R.string.error_title_somethings_wrong)
                )
                // The tag names the error dialog, and GenericConfig supplies its content.
                navigate(
                    InboxDetailsFragmentDirections.toError(
                        tag = "inboxItemErrorDialog",
                        type = ErrorDialogConfig.GenericConfig()
                    )
                )
            }
        }
    }


    //
    // Delegates
    //

    override fun navigate(directions: NavDirections) = stateHolder.navigate(directions)

    override fun showMessage(message: String) = stateHolder.showMessage(message)

    // Taken once from the store at construction; observers get the same LiveData the delegates
    // write to.
    override val events: LiveData<ConsumableEvent<NavigationCommand>> = stateHolder.events

    override fun handleAction(command: NavigationCommand) = stateHolder.handleAction(command)

    val uiTaskRunner: LoaderLiveData
        get() = taskRunner
}
