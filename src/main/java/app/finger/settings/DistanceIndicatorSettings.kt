package app.finger.settings

import capture2.CaptureDistanceRange

/**
 * Immutable snapshot of the distance indicator options: whether the bar shows, and the range it
 * starts from (null keeps the indicator's own state).
 */
data class DistanceIndicatorSettings(
    val distanceRange: CaptureDistanceRange?,
    val showBar: Boolean,
) {
    /** The scene view reads the bar flag under this name. */
    val show: Boolean get() = showBar
}
