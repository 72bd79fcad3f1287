/*
 * Immutable feedback display configuration, including how accessibility info is turned into shown
 * text and for how long.
 */
package app.feedback

import ui.AccessibilityInfo

data class FeedbackSettings(
    val feedbackBackground: FeedbackBackground,
    val colorText: Int,
    val showFeedback: Boolean,
    val faceFeedbackMapping: (AccessibilityInfo) -> String,
    val feedbackDisplayTimeInMillis: Long,
)
