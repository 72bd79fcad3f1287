package app.feedback2

import kotlinx.coroutines.delay

/**
 * Suspend function that waits for dispatcher timeOfShowingFeedback then notifies
 * end of feedback using the channel if not null.
 */
suspend fun FeedbackDispatcher<Any>.sendEndOfFeedbackAfterDelay() {
    delay(timeOfShowingFeedback)

    // When the channel is null the reset is silently skipped; the delay still runs.
    channel?.send(FeedbackDispatcher.FeedbackEvent.ResetFeedback())
}
