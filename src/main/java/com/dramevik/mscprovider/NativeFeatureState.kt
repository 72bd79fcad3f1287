package com.dramevik.mscprovider

/**
 * The state the capture engine takes for a switchable feature (a detector, OCR, rectification, the
 * still shot, the camera's high resolution), as [code]. The native numbering is in no file: the
 * codes follow the order of the capture's own [app.capture5.DetectorMode] (disabled, optional,
 * mandatory), as the engine stand-ins in stubs/ number their tables by position.
 */
enum class NativeFeatureState(@JvmField val code: Int) {
    DISABLED(0),
    ENABLED(1),
    MANDATORY(2),
}
