package capture2

/**
 * Feedback carrying the current distance range.
 * @param captureDistanceRange The current [CaptureDistanceRange].
 */
class DistanceFeedback(val captureDistanceRange: CaptureDistanceRange) : CaptureFeedback()
