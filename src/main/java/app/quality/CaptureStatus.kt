package app.quality

/**
 * Exposure state of a captured document image.
 */
enum class CaptureStatus {
    NONE,
}
