package app.feedback2

import kotlinx.coroutines.launch

/**
 * Trigger a new feedback using [onShowFeedback] and schedule the end of feedback.
 * @param feedback the new feedback to give
 */
fun FeedbackDispatcher<Any>.showFeedback(feedback: Any) {
    onShowFeedback(feedback)

    // Runs in the dispatcher scope, so cancelling that scope drops the pending reset.
    scope.launch { sendEndOfFeedbackAfterDelay() }
}
