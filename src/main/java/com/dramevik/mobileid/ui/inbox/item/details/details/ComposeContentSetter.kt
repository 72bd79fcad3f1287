/*
 * Renders an inbox item's details in the fragment's Compose view. It takes the item's view data
 * and the result of toInitials on the sender, which is null when there is no sender, and sets both
 * as the Compose content.
 */
package com.dramevik.mobileid.ui.inbox.item.details.details

import androidx.compose.ui.platform.ComposeView
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import content.ComposeContent
import app.ui.toInitials

class ComposeContentSetter(private val fragment: InboxItemDetailsFragment) :
    (InboxItemDetailsViewData) -> Unit {

    override fun invoke(notification: InboxItemDetailsViewData) {
        val initials = notification.sender?.toInitials()
        // Nothing is rendered if the fragment has no view yet or the view has no R.id.content.
        fragment.view?.findViewById<ComposeView>(R.id.content)?.apply {
            setContent {
                ComposeContent(notification = notification, initials = initials)
            }
        }
    }
}
