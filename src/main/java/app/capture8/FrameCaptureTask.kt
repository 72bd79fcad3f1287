package app.capture8

import app.quality.CaptureConfig

/**
 * Deferred call that captures one frame from the engine with the given config when invoked.
 */
class FrameCaptureTask(
    private val engine: ImageRepository,
    private val request: CaptureConfig,
) : () -> Unit? {
    override fun invoke() = engine.captureFrame(request)
}
