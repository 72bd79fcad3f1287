package events

/**
 * Interface that represents the feedback controller.
 */
interface FeedbackController : FeedbackEventHandler {

    /**
     * Starts the controller.
     */
    fun start()

    /**
     * Stops the controller.
     */
    fun stop()
}
