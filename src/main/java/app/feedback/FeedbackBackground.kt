/*
 * Immutable background color paired with an opacity expected in the 0 to 1 range.
 */
package app.feedback

import androidx.annotation.FloatRange

data class FeedbackBackground(
    val colorBackground: Int,
    @FloatRange(from = 0.0, to = 1.0) val alpha: Float,
)
