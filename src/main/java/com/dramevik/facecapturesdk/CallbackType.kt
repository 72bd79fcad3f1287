package com.dramevik.facecapturesdk

/**
 * The kind of engine event that a face-capture callback handles (each [MscCallbackBase] is tagged
 * with one).
 */
enum class CallbackType {
    PREVIEW,
    FACE_INFO,
    FACE_MOVED,
    LIVENESS_ACTIVE,
    PASSIVE_VIDEO,
    IMAGE_COLOR_CAPTURE_SUCCEEDED,
    ANALYTICS,
    PREPARE_TIMEOUT,
    TIMEOUT,
}
