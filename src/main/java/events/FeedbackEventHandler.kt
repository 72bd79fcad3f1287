package events

import app.event.Event2

/**
 * Interface that represents the forwarding of the SDK events.
 */
interface FeedbackEventHandler {

    /**
     * Called back when a new SDK event is received.
     * @param event The event.
     */
    fun onEvent(event: Event2)
}
