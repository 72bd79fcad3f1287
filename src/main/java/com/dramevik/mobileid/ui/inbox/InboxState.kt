package com.dramevik.mobileid.ui.inbox

/**
 * Loading, Empty and Error carry no data, so each is a single shared object.
 */
sealed class InboxState {
    object Loading : InboxState()
    object Empty : InboxState()
    object Error : InboxState()

    /** The inbox menu's items: the status filter and the inbox settings. */
    object Filter : InboxState()
    object Settings : InboxState()

    companion object {
        /** The menu item's choice; null for an item that is not the inbox's. */
        fun fromMenuId(menuId: Int): InboxState? = when (menuId) {
            2131297500 -> Filter
            // the settings destination, which the fragment navigates to under the same id
            2131297723 -> Settings
            else -> null
        }
    }

}
