package app.quality

/**
 * Quality rating of a captured document frame (a new frame is rated NOMINAL).
 */
enum class QualityRating {
    NOMINAL,
}
