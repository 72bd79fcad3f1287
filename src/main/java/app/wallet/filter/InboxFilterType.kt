package app.wallet.filter

import com.dortavan.eid.R

/**
 * Which inbox items a list shows; [value] is the form that navigation arguments carry, and
 * [emptyLabelId] the text shown when the list has no item.
 */
enum class InboxFilterType(val value: String, val emptyLabelId: Int) {
    ALL("all", R.string.inbox_empty_all),
    MESSAGES("messages", R.string.inbox_empty_messages),
    REQUESTS("requests", R.string.inbox_empty_requests);

    companion object {
        fun default(): InboxFilterType = ALL
    }
}
