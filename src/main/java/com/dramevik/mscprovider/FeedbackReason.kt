package com.dramevik.mscprovider

/**
 * Why the capture engine gives the user feedback on a frame (FeedbackCallback maps the engine's
 * codes onto it; START_STILL and END_STILL bracket a still shot, UNKNOWN is any other code).
 */
enum class FeedbackReason {
    OK,
    BLUR,
    BAD_FRAMING,
    START_STILL,
    END_STILL,
    SHAKING,
    HOLD_STRAIGHT,
    REFLECTION,
    MOVEMENT,
    TOO_FAR,
    TOO_CLOSE,
    LOW_LIGHT,
    UNKNOWN,
}
