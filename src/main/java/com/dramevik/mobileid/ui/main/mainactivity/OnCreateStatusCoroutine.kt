/*
 * A suspend lambda for status events. For an active event, it posts the payload to the inbox
 * notification data and then switches the main navigation to the inbox; inactive events do
 * nothing.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import events.UiEvent
import kotlinx.coroutines.CoroutineScope

internal class OnCreateStatusCoroutine(
    val activity: MainActivity,
    val event: UiEvent.Status.UiEventDetail
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigationState: MainActivityEventsHandler = activity.eventsHandler
        if (event.isActive) {
            navigationState.inboxNotificationData.postMessage(event.payload)
            navigationState.mainNavigation.selectInbox()
        }
    }
}
