package liveness

/**
 * The liveness check a face capture runs; names match the configured liveness types one to one.
 */
enum class LivenessMode {
    NO_LIVENESS,
    ACTIVE,
    PASSIVE,
    PASSIVE_VIDEO;

    /** Whether a liveness check runs at all. */
    fun isEnabled(): Boolean = this != NO_LIVENESS
}
