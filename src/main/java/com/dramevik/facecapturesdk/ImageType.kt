package com.dramevik.facecapturesdk

/**
 * The engine's image parameters and the preview's size, under the keys the tree's other face capture
 * (capture.PreviewImageCallback, FeedbackPollCallback, FaceCaptureHandler) reads them by.
 */
enum class ImageType(@JvmField val code: Int) {
    PREVIEW_IMAGE(198145),
    BIO_IMAGE(197894),
    PREVIEW_WIDTH(198152),
    PREVIEW_HEIGHT(198153),
}
