package app.quality

/**
 * Image quality that a document capture asks for.
 */
enum class QualityLevel {
    VERY_LOW,
    LOW,
    NOMINAL,
    HIGH,
}
