package app.verify

import app.frame.CaptureResolution

/**
 * Which frames of a capture are checked for real UHD content, and the resolution they must have.
 */
class FrameVerifierConfig(val frameIndices: List<Int>, val resolution: CaptureResolution)

/**
 * The UHD (3840 x 2160) resolution, in portrait or landscape orientation.
 */
fun CaptureResolution.Companion.uhd(portrait: Boolean): CaptureResolution =
    if (portrait) CaptureResolution(2160, 3840) else CaptureResolution(3840, 2160)
