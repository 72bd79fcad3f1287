package app.debug

/** The categories of debug logs. */
enum class DebugCategory {
    DEBUG,
    TRANSACTION_TIME,
    TROUBLESHOOTING
}
