package app.config

/** The tabs of the main screen. */
enum class MainScreen {
    DOCUMENTS,
    INBOX,
    MORE,
    QR;

    /** The key that names this tab among the configuration's screen plugins. */
    val screenPlugin: String get() = name
}
