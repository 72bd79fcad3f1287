package app.finger.settings

import capture2.DistanceFeedback

/**
 * Immutable snapshot of finger feedback text options; the mapping turns each distance feedback
 * into display text.
 */
data class FingerFeedbackSettings(
    val feedbackStringMapping: (DistanceFeedback) -> String,
    val showFeedback: Boolean,
)
