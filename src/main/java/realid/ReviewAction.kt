package realid

/**
 * The phases of the Real ID application that are timed for analytics.
 */
enum class ReviewAction {
    SCANNING_DOCUMENT,
    SIGNATURE,
    SURVEY,
}
