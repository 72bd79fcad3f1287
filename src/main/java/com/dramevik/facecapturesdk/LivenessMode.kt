package com.dramevik.facecapturesdk

/**
 * The liveness check a remote face capture asks for (the capture request's liveness type), which
 * the controller turns, with the security level, into the engine's [CaptureMode].
 */
enum class LivenessMode {
    LIVENESS_PASSIVE,
    LIVENESS_PASSIVE_VIDEO,
    LIVENESS_HIGH,
    LIVENESS_ACTIVE
}
