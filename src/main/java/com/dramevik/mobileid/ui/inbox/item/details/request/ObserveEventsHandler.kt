/*
 * Runs with the loaded view data. It subscribes the error dialog handler to the action state for
 * the fragment's view lifecycle, then fills the initials compose view with content built from the
 * view data and the sender's initials.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import com.dramevik.mobileid.R

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import kotlin.jvm.internal.Lambda
import app.ui.toInitials
import content.ComposeContent as InboxItemRequestContent

/**
 * Binds the view data: observes the action state for errors and renders the sender's initials.
 */
public class ObserveEventsHandler(
    public val fragment: InboxItemRequestFragment
) : Lambda<Unit>(1), (InboxItemDetailsViewData) -> Unit {

    override fun invoke(viewData: InboxItemDetailsViewData) {
        viewData.actionState.observe(this.fragment.viewLifecycleOwner, Observer(ErrorDialogHandler(this.fragment)))
        val sender = viewData.sender
        // With no sender, the content still renders but receives null initials.
        val firstOrNull = if (sender != null) sender.toInitials() else null
        val view = this.fragment.view
        // If the fragment has no view, or the view lacks the compose view, rendering is skipped
        // without error.
        if (view != null) {
            // R.id.initialsContainer
            val composeView = view.findViewById<ComposeView>(2131296849)
            if (composeView != null) {
                composeView.setContent { InboxItemRequestContent(viewData, firstOrNull) }
            }
        }
    }
}
