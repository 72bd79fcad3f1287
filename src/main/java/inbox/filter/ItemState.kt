package inbox.filter

/**
 * The status an inbox list is filtered by; ALL shows every item.
 */
enum class ItemState {
    ALL,
    NEW,
    VIEWED,
    APPROVED,
    DENIED,
    EXPIRED,
    COMPLETED;

    companion object {
        fun defaultState(): ItemState = ALL

        fun initial(): ItemState = ALL
    }
}
