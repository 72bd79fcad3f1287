package ui.bottomnav

import app.R

/**
 * The tabs of the main screen's bottom navigation, each with the id of its menu item and
 * destination; DEFAULT stands for any other destination.
 */
enum class BadgeSource(val id: Int, val supportBanner: Boolean) {
    DOCUMENTS(R.id.main_documents, true),
    SCAN(R.id.main_scan, false),
    INBOX(R.id.main_inbox, false),
    MORE(R.id.main_more, false),
    DEFAULT(0, false);

    /** The tab's own destinations, which show no back arrow in the action bar. */
    val noBackArrowScreens: Set<Int> get() = if (id == 0) emptySet() else setOf(id)
}
