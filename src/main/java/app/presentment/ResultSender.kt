/*
 * Deferred call that passes a PresentmentError to the owner handler's setCallback when invoked.
 */
package app.presentment

import app.listener2.PresentmentError

class ResultSender(
    private val owner: PresentmentController,
    private val result: PresentmentError
) : () -> Unit {
    override fun invoke(): Unit {
        owner.handler.setCallback(result)
    }
}
