package com.dramevik.facecapturesdk

/**
 * The kind of engine event that a face-capture callback handles (each [MscCallbackBase] is tagged
 * with one).
 */
enum class CallbackType(key: Int = 0) {
    PREVIEW(262401),
    FACE_INFO(274441),
    FACE_MOVED(274437),
    LIVENESS_ACTIVE(274443),
    PASSIVE_VIDEO,
    IMAGE_COLOR_CAPTURE_SUCCEEDED(274433),
    ANALYTICS(274442),
    PREPARE_TIMEOUT,
    TIMEOUT;

    /**
     * The engine's callback code (MSCEngine.RegisterCallback's key): where the tree's other face
     * capture (capture.FaceCaptureHandler, CaptureHandler2) registers the callback that reads the same
     * values, its code; the others are in no file and take their place in this list.
     */
    @JvmField
    val code: Int = if (key != 0) key else ordinal
}
