package app.config

/** The tabs of the main screen. */
enum class MainScreen {
    DOCUMENTS,
    INBOX,
    MORE,
    QR
}
