package engine

/**
 * The state of a capture handler's engine session (CaptureHandler2.state): idle until a capture
 * starts, then stopped or finished, and destroyed once the handler is released.
 */
enum class CaptureState {
    IDLE,
    STARTED,
    STOPPED,
    FINISHED,
    DESTROYED,
}
