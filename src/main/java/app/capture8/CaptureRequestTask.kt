/*
 * Wraps one capture request as an Action that, when invoked, asks the engine to build an image
 * capture from it.
 */
package app.capture8

import action.Action
import capture.CaptureSettings

class CaptureRequestTask(
    private val engine: ComponentFactory,
    private val request: CaptureSettings,
) : Action<Any?> {
    override fun invoke() = engine.createImageCapture(request)
}
