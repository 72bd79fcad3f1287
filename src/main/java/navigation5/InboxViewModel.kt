package navigation5

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import ui.bottomnav.BadgeSource

/**
 * ViewModel for the inbox that forwards its navigation events
 */
class InboxViewModel : ViewModel(), ActionDispatcher by NavigationEvents() {
    /**
     * Select the Inbox tab in bottom navigation
     */
    fun selectInbox() {
        // Passes the Inbox tab id to the delegated onAction instead of touching the navigation bar
        // itself.
        onAction(NavigationCommand.NavigateEvent(BadgeSource.INBOX.id))
    }
}
