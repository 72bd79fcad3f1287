package app.debug

/** The categories of debug logs. */
enum class DebugCategory {
    DEBUG,
    TRANSACTION_TIME,
    TROUBLESHOOTING,

    /** No category: the presentment log keeps its default ones. */
    NONE
}
