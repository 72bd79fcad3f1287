package com.dramevik.facecapturesdk

/**
 * The active liveness (challenge) values the engine gives on each tracking callback. The face's
 * current point and the challenge count have the keys the tree's other face capture uses
 * (capture.MetricsPollCallback, FaceCaptureHandler); the others are in no file, so they take their
 * place in this list, as the engine stand-ins in stubs/ do.
 */
enum class LivenessParam(key: Int = 0) {
    CURRENT_X(208910),
    CURRENT_Y(208911),
    SEQUENCE_COUNT(208920),
    SEQUENCE_CURRENT,
    TARGET_X,
    TARGET_Y,
    TARGET_RADIUS,
    TARGET_NUMBER,
    STABILITY,
    DISPLAY_TARGET,
    DISPLAY_CURRENT;

    @JvmField
    val code: Int = if (key != 0) key else ordinal
}
