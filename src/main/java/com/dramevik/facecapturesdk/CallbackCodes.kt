package com.dramevik.facecapturesdk

/**
 * The engine parameters that the face capture callbacks read. The keys are the ones the tree's other
 * face capture (capture.FeedbackPollCallback, StatusPollCallback, QualityPollCallback,
 * FaceCaptureHandler) reads the same values under.
 */
enum class CallbackCodes(@JvmField val code: Int) {
    FACE_INFO(208903),
    CROP_X(208898),
    CROP_Y(208899),
    CROP_WIDTH(208900),
    CROP_HEIGHT(208901),
    ANALYTICS(208909),
    FACE_METADATA(208949),
}
