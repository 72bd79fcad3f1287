package app.wallet.filter

/**
 * Which inbox items a list shows; [value] is the form that navigation arguments carry.
 */
enum class InboxFilterType(val value: String) {
    ALL("all"),
    MESSAGES("messages"),
    REQUESTS("requests");

    companion object {
        fun default(): InboxFilterType = ALL
    }
}
