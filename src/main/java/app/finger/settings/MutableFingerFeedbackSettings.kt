/*
 * Mutable counterpart of FingerFeedbackSettings. Feedback starts hidden, and the mapping starts as
 * an object that returns the same empty text for every distance state.
 */
package app.finger.settings

import capture.distance.FingerDistanceState as DistanceFeedback

class MutableFingerFeedbackSettings {
    var showFeedback: Boolean = false

    object DefaultFeedbackMapping : (DistanceFeedback) -> String {
        override fun invoke(distance: DistanceFeedback): String {
            return ""
        }
    }

    var feedbackStringMapping: (DistanceFeedback) -> String = DefaultFeedbackMapping
}
