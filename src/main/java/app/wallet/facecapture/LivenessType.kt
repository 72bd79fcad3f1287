package app.wallet.facecapture

/**
 * The liveness check that a face capture runs.
 */
enum class LivenessType {
    NO_LIVENESS,
    ACTIVE,
    PASSIVE,
    PASSIVE_VIDEO
}
