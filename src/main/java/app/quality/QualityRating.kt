package app.quality

/**
 * Quality rating of a captured document frame (a new frame is rated NOMINAL; TIMEOUT when the capture
 * ran out of time before a better frame came).
 */
enum class QualityRating {
    NOMINAL,
    TIMEOUT,
}
