package app.capture8

import capture.CaptureSettings

/**
 * Immutable snapshot of one face capture attempt; attemptNumber counts within attemptGroupUuid.
 */
internal data class FaceCaptureData(val captureOptions: CaptureSettings, val mfacs: MfacsConfig, val captureDuration: Long, val imageCount: Int, val phoneMovements: Int, val ambientLighting: Float, val noFaceMovements: Int, val attemptGroupUuid: String, val attemptNumber: Int, val datFiles: List<String>, val ovalWidth: Float, val ovalHeight: Float)
