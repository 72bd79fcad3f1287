package transport

import biometric.data.FaceRegions

/**
 * Receives the face regions a face capture finds in each polled frame (FaceCaptureHandler's
 * quality listener): one region per detected face, an empty list when none is in view.
 */
interface QualityCallback {
    fun update(regions: List<FaceRegions>)
}
