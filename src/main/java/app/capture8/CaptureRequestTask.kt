package app.capture8

import capture.CaptureSettings

/**
 * Deferred call that issues one capture request to the engine when invoked.
 */
class CaptureRequestTask(
    private val engine: ImageRepository,
    private val request: CaptureSettings,
) : () -> Unit? {
    override fun invoke() = engine.captureRequest(request)
}
