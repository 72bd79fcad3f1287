package com.dramevik.mobileid.ui.inbox.item.details

/**
 * Argument keys and argument holder for the inbox item details screen.
 */
class InboxItemDetailsKeys {
    companion object {
        /**
         * Used both as the intent extra name and as the nav argument name.
         */
        const val INBOX_ITEM_ID_KEY: String = "inboxItemId"
        const val INBOX_ITEM_AMRS_KEY: String = "inboxItemAmrs"
    }

    class InboxItemData(val inboxItemData: String)
}
