/*
 * Observer callback that ObserveEventsHandler attaches to the action state, so every emission,
 * including a null one, triggers the same navigation.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import app.errors.dialog.ErrorDialogConfig
import app.events3.ConsumableEvent
import kotlin.jvm.internal.Lambda
import navigation.EventBinder
import navigation.NavigationCommand

/**
 * Navigates to the inbox item error dialog whenever an event arrives.
 */
public class ErrorDialogHandler(
    public val fragment: InboxItemRequestFragment
) : Lambda<Unit>(1), (ConsumableEvent<*>?) -> Unit {

    override fun invoke(event: ConsumableEvent<*>?) {
        // The event payload is never read, so every error opens the same dialog tagged
        // inboxItemErrorDialog with the red alternative config.
        EventBinder.navigate(this.fragment, NavigationCommand.ToDirection(RequestDirections.ToErrorDirection("inboxItemErrorDialog", ErrorDialogConfig.RedAltConfig)))
    }
}
