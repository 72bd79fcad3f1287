package activation

/** The account state the SDK reports to the app: usable, or the app must be upgraded first. */
enum class AppStatus {
    ACTIVE,
    UPGRADE_REQUIRED,
}
