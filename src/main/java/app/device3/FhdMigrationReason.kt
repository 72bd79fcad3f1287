package app.device3

/** Why capture moved away from full-HD frames. */
enum class FhdMigrationReason {
    INSUFFICIENT_HARDWARE,
    RESOLUTION_NOT_SUPPORTED,
    FRAME_VERIFICATION_FAILURE
}
