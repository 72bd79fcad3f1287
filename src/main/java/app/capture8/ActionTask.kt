/*
 * Wraps a call to owner.createSession(callback) as an Action, run when invoked.
 */
package app.capture8

import action.Action
import capture.CaptureDevice

class ActionTask(
    val owner: ComponentFactory,
    val callback: CaptureDevice
) : Action<Any?> {
    override fun invoke(): Any? = owner.createSession(callback)
}
