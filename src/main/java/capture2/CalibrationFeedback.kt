package capture2

/**
 * Feedback carrying a calibration error reason.
 * A default reason message is provided which can be retrieved from [reason].
 * @param reason The [String] that describes the calibration error. A default message is provided.
 * ("The device is not calibrated for this feature").
 */
class CalibrationFeedback(val reason: String = "The device is not calibrated for this feature") : CaptureFeedback()
