/*
 * Sends each capture feedback to the session's UI and to its feedback listener, then resets the
 * tracker's start time to now.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener
import com.dramevik.capture.face.api.model.CaptureFeedback

internal class FeedbackCallback(val session: BleSessionHandler) : (CaptureFeedback) -> Unit {
    override fun invoke(feedback: CaptureFeedback) =
        session.run {
            val feedbackListener: CaptureFeedbackListener = listenerBundle.captureFeedbackListener
            uiManager.updateFeedback(feedback)
            feedbackListener.onFeedback(feedback)
            // This throws NullPointerException if the session has no tracker, after both
            // notifications have already gone out.
            tracker!!.startTimeMillis = System.currentTimeMillis()
        }
}
