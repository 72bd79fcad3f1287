/*
 * Backs the inbox item details screen. detailsData fetches the item off the main thread once it is
 * observed and emits it, and any failure becomes a navigation to an error dialog instead of a
 * value. Navigation goes through one NavigationEvents instance, whose events the screen reads
 * through uiEvent. uiEventDetails wraps each details value in a ConsumableEvent so that it is
 * handled once.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import app.inbox.TimeDateHolder
import app.errors.dialog.ErrorDialogConfig
import navigation.ErrorDialogNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.TaggedLogger
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import notifications.NotificationRepository
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings
import app.inbox.ui.NotificationTextProvider
import app.events3.ConsumableEvent

class InboxItemDetailsViewModel(
    internal val inboxItemId: String,
    internal val mobileIDNotifications: NotificationRepository,
    internal val resourcesProvider: ResourceProvider,
    internal val inboxDateFormatter: TimeDateHolder,
    internal val inboxItemItemDataProvider: NotificationTextProvider,
    internal val settings: Settings,
    internal val requestEvent: InboxRequestEvent
) : ViewModel(), ActionDispatcher {

    private val navigator = NavigationEvents()
    private val log by TaggedLogger("Inbox")

    /**
     * The liveData builder runs only while the data is observed and is tied to viewModelScope, so
     * the fetch is cancelled along with the ViewModel, and a block that has finished is not rerun
     * when observers return.
     */
    val detailsData: LiveData<InboxItemDetailsViewData> =
        liveData(viewModelScope.coroutineContext) {
            try {
                // The fetch runs on the IO dispatcher, and its result is emitted back on the
                // builder's context.
                val viewData = withContext(Dispatchers.IO) {
                    InboxItemNotificationFetcher(this@InboxItemDetailsViewModel).fetch()
                }
                emit(viewData)
            } catch (e: UnableToFetchNotificationsException) {
                // Only resolves the logger; nothing is written.
                log
                // The fetch error carries its own code, which selects the generic dialog config;
                // nothing is emitted, so detailsData keeps no value.
                navigate(ErrorDialogNavigation.Directions(
                    "inboxItemErrorDialog",
                    ErrorDialogConfig.GenericConfig(e.errorCode)))
            } catch (e: Exception) {
                log
                // Any other exception, including the fetcher's IllegalArgumentException for an
                // empty id or an item that is not found, falls back to a dialog built from the
                // resource provider and settings.
                navigate(ErrorDialogNavigation.Directions(
                    "inboxItemErrorDialog",
                    ErrorDialogModel.ResourceErrorDialog(resourcesProvider, settings)))
            }
        }

    /** The screen's navigation events, as the activity observes them. */
    fun uiEvent(): LiveData<ConsumableEvent<NavigationCommand>> = getNavigationEvents()

    /** The item's details, fetched once observed, each as a one-time event. */
    fun uiEventDetails(): LiveData<ConsumableEvent<InboxItemDetailsViewData>> = detailsData.map { ConsumableEvent(it) }

    override fun navigate(directions: NavDirections) {
        navigator.navigate(directions)
    }

    override fun navigateTo(route: String) {
        navigator.navigateTo(route)
    }

    /**
     * Returns the navigator's own MutableLiveData, so uiEvent and this method expose the same
     * stream of commands.
     */
    override fun getNavigationEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> = navigator.getNavigationEvents()

    override fun emitEvent(command: NavigationCommand) {
        navigator.emitEvent(command)
    }
}
