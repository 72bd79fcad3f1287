package app.presentment

/**
 * Invoking this tells the controller's handler that the session stopped.
 */
class SessionStopAction(
    val controller: PresentmentController,

) : () -> Unit {

    override fun invoke() {
        controller.handler.onStop()
    }
}
