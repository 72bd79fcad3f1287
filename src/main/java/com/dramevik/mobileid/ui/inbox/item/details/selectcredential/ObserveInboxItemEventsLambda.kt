/*
 * Renders inbox item details in InboxItemSelectCredentialFragment and turns actionState emissions
 * into navigation to the error dialog. Each call resets the Compose content from the data. The
 * observer is attached only when the actionState LiveData or the view lifecycle owner differs from
 * the last pair seen.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import app.events3.ObserverAdapter
import content.ComposeContent
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import app.errors.dialog.ErrorDialogConfig
import app.ui.toInitials
import navigation.NavigationCommand
import navigation.EventBinder

class ObserveInboxItemEventsLambda(
        val fragment: InboxItemSelectCredentialFragment
    ) : (InboxItemDetailsViewData) -> Unit
{
    // Holds the identity of the last observed LiveData and owner. Repeated calls with the same
    // pair skip observe, so one emission navigates once rather than once per call.
    private var observedState: Any? = null
    private var observedOwner: Any? = null

    override fun invoke(data: InboxItemDetailsViewData) {
        // Every event from the details data opens the inbox item error dialog.
        val owner = fragment.viewLifecycleOwner
        if (observedState !== data.actionState || observedOwner !== owner) {
            observedState = data.actionState
            observedOwner = owner
            data.actionState.observe(
                    owner,
                    ObserverAdapter<Unit> { _ ->
                        val directions = InboxItemSelectCredentialDirections.ToError("inboxItemErrorDialog", ErrorDialogConfig.DefaultConfig)
                        EventBinder.navigate(fragment, NavigationCommand.ToDirection(directions))
                    }
                )
        }

        // requireNotNull throws IllegalArgumentException when binding is null, so this must run
        // only while the fragment's view exists.
        val composeView = requireNotNull(fragment.binding).composeHost
        composeView.setContent {
            // A null sender leaves initials null, which is passed on to the avatar unchanged.
            val initials = data.sender?.toInitials()
            ComposeContent(data, initials)
        }
    }
}
