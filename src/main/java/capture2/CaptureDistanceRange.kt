package capture2

/**
 * Distance range reported through [DistanceFeedback].
 *
 * @param rangeMin Lower bound of the range.
 * @param optimalMin Lower bound of the optimal range.
 * @param optimalMax Upper bound of the optimal range.
 * @param rangeMax Upper bound of the range.
 */
data class CaptureDistanceRange @JvmOverloads constructor(
    val rangeMin: Float = 0F,
    val optimalMin: Float,
    val optimalMax: Float,
    val rangeMax: Float = 1F
)
