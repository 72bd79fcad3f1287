package app.presentment

import app.listener2.PresentmentError

/**
 * Despite its name, invoking this reports the given error to the controller's handler.
 */
class SessionStartAction(
    val controller: PresentmentController,
    val error: PresentmentError
) : () -> Unit {

    override fun invoke() {
        controller.handler.setCallback(error)
    }
}
