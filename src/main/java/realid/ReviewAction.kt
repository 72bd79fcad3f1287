package realid

/**
 * The phases of the Real ID application that are timed for analytics.
 */
enum class ReviewAction(val value: String) {
    SCANNING_DOCUMENT("Scanning Document"),
    SIGNATURE("Signature"),
    SURVEY("Survey"),
}
