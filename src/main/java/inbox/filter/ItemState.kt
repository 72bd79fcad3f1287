package inbox.filter

import com.dramevik.mobileid.R

/**
 * The status an inbox list is filtered by; ALL shows every item.
 */
enum class ItemState(val labelId: Int) {
    ALL(R.string.inbox_filter_status_all),
    NEW(R.string.inbox_filter_status_new),
    VIEWED(R.string.inbox_filter_status_viewed),
    APPROVED(R.string.inbox_filter_status_approved),
    DENIED(R.string.inbox_filter_status_denied),
    EXPIRED(R.string.inbox_filter_status_expired),
    COMPLETED(R.string.inbox_filter_status_completed);

    companion object {
        fun defaultState(): ItemState = ALL

        fun initial(): ItemState = ALL
    }
}
