package app.quality

/**
 * Whether the document capture runs a detection step.
 */
enum class DetectionMode {
    DISABLE,
    ENABLE,
}
