/*
 * Pairs a visibility flag with a function that turns a distance state into display text.
 */
package app.finger.settings

import capture.distance.FingerDistanceState as DistanceFeedback

data class FingerFeedbackSettings(
    val feedbackStringMapping: (DistanceFeedback) -> String,
    val showFeedback: Boolean,
)
