package app.quality

/**
 * Why a document capture's detection step found no document in a frame.
 */
enum class NotDetectedReason {
    DOCUMENT_NOT_DETECTED,
}
