/*
 * Mutable color and alpha, opaque by default, read out as an immutable FeedbackBackground.
 */
package app.feedback

import android.graphics.Color
import androidx.annotation.FloatRange

class MutableFeedbackBackground {
    var color = Color.parseColor("#4A4A4A")
    @FloatRange(from = 0.0, to = 1.0)
    var alpha = 1f
    /**
     * Builds a new FeedbackBackground on each read, so earlier snapshots keep their values.
     */
    val background: FeedbackBackground
        get() = FeedbackBackground(color, alpha)
}
