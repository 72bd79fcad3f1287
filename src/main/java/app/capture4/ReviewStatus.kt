package app.capture4

/** The verdict of a captured image's review. */
enum class ReviewStatus {
    NEGATIVE,
    NEUTRAL,
    POSITIVE
}
