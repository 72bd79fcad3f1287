package navigation5

import com.google.android.material.bottomnavigation.BottomNavigationView
import ui.bottomnav.BadgeSource

class ConfigRepository(
    val navigationBar: BottomNavigationView?
) {
    fun selectInbox() {
        // Does nothing when no navigation bar is attached.
        navigationBar?.selectedItemId = BadgeSource.INBOX.id
    }

    /** Takes the inbox tab's pending-requests badge off the bar (the main screen's binding puts it there). */
    fun clearPending() {
        navigationBar?.removeBadge(BadgeSource.INBOX.id)
    }
}
