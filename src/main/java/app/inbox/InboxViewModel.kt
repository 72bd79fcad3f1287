/*
 * Serves the inbox screen by passing navigation requests into its own NavigationEvents stream,
 * which the view observes through getNavigationEvents. It also looks up a pending notification by
 * id through the notification repository.
 */
package app.inbox

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import android.view.MenuItem
import app.auth3.PendingRequestsResult
import app.events3.ConsumableEvent
import app.log3.LoggerFactory
import com.dramevik.android.commons.log.Logger
import credentials.CredentialsAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notifications.NotificationRepository

class InboxViewModel(
    credentialsAdapter: CredentialsAdapter,
    private val midNotifications: NotificationRepository
) : ViewModel(), ActionDispatcher {
    private val navigation: NavigationEvents = NavigationEvents()

    private val log: Logger by LoggerFactory.DEFAULT.create("")

    override fun getNavigationEvents(): LiveData<ConsumableEvent<NavigationCommand>> {
        return navigation.getNavigationEvents()
    }

    /**
     * A null id returns null without touching the repository; otherwise the pending requests are
     * fetched and searched for that id, which can still yield null.
     */
    suspend fun getNotification(id: String?): PendingRequestsResult.InboxNotification? {
        if (id == null) {
            return null
        }
        return midNotifications.getPendingRequests().fetch(id)
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel, and the returned Job lets the
     * caller wait for or cancel it.
     */
    fun hideMenuItem(menuItem: MenuItem): Job = viewModelScope.launch {
        menuItem.isVisible = false
    }

    /**
     * Posts a ready-made command unchanged, while the two overrides below hand a route or
     * directions to NavigationEvents' own helpers.
     */
    fun openNotification(command: NavigationCommand) {
        navigation.postEvent(command)
    }

    override fun navigateToRoute(route: String) {
        navigation.navigateToRoute(route)
    }

    override fun navigate(directions: NavDirections) {
        navigation.navigate(directions)
    }
}
