package app.presentment

/**
 * Invoking this tells the controller's handler that the session started: the reader began
 * sending its request (SessionListener schedules it on the request start).
 */
class ReceiveStartAction(
    val controller: PresentmentController,

) : () -> Unit {

    override fun invoke() {
        controller.handler.onStart()
    }
}
