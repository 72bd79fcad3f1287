package app.log4

/** The levels of the app's logs. */
enum class LogLevel {
    DEBUG,
    TRANSACTION_TIME,
    TROUBLESHOOTING
}
