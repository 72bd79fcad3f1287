package capture.distance

/**
 * Where the fingers stand from the camera during a finger capture, as the feedback messages
 * (app.feedback2.FingerMessageMapper) tell the user to move them.
 */
enum class FingerDistanceState {
    TOO_CLOSE,
    OPTIMAL,
    TOO_FAR,
}
