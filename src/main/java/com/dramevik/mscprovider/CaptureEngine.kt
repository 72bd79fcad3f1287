package com.dramevik.mscprovider

/**
 * The document capture engine's own steps, beside its controller and lifecycle: set the engine up,
 * restart the preview with fresh camera settings, and stop a running capture.
 */
internal interface CaptureEngine {
    fun initialize()
    fun restart()
    fun stopCapture()
}
