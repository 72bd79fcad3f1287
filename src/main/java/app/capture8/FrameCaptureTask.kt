/*
 * Wraps a capture configuration as an Action that, when invoked, asks the engine to build a
 * session listener from it.
 */
package app.capture8

import action.Action
import app.quality.CaptureConfig

class FrameCaptureTask(
    private val engine: ComponentFactory,
    private val request: CaptureConfig,
) : Action<Any?> {
    override fun invoke() = engine.createSessionListener(request)
}
