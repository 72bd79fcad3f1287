package app.presentment

import app.listener2.PresentmentError

/**
 * Invoking this reports the given error to the controller's handler.
 */
class SessionErrorAction(
    val controller: PresentmentController,
    val error: PresentmentError
) : () -> Unit {

    override fun invoke() {
        controller.handler.setCallback(error)
    }
}
