package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.FaceTrackingInfo

/**
 * This interface has been deprecated. Use new use-case based API.
 *
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This interface has been deprecated. Use new use-case based API",
    replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView")
)
/**
 * Still a fun interface, so lambdas work; deprecation is only a warning, so existing
 * implementations compile.
 */
fun interface FaceTrackingInfoListener  {
    /**
     * Receives each face tracking info update.
     */
    fun faceTrackingInfo(faceTrackingInfo: FaceTrackingInfo)
}
