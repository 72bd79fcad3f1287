/*
 * Immutable record bundling one face capture's settings, counts, movements, lighting, oval size,
 * attempt grouping and data file names; JvmField exposes each field directly to Java.
 */
package app.capture8

import capture.CaptureSettings

internal data class FaceCaptureData(@JvmField val captureOptions: CaptureSettings, @JvmField val mfacs: MfacsConfig, @JvmField val captureDuration: Long, @JvmField val imageCount: Int, @JvmField val phoneMovements: Int, @JvmField val ambientLighting: Float, @JvmField val noFaceMovements: Int, @JvmField val attemptGroupUuid: String, @JvmField val attemptNumber: Int, @JvmField val datFiles: List<String>, @JvmField val ovalWidth: Float, @JvmField val ovalHeight: Float)
