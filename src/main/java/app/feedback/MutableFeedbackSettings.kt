/*
 * Mutable builder for FeedbackSettings whose starting background depends on the capture
 * configuration; the settings getter copies the current field values into a new immutable
 * FeedbackSettings on every read.
 */
package app.feedback

import android.graphics.Color
import app.tilt.settings.defaultScene
import app.tilt.settings.zeroScaleScene
import ui.AccessibilityInfo

class MutableFeedbackSettings(type: CaptureConfiguration) {
    /**
     * PASSIVE and CR2D start from defaultScene and PASSIVE_VIDEO from zeroScaleScene; with no else
     * branch, this when must cover every CaptureConfiguration value.
     */
    var background: FeedbackBackground =
        when (type) {
            CaptureConfiguration.PASSIVE -> defaultScene { /* Values are defined interanlly */ }
            CaptureConfiguration.CR2D -> defaultScene { /* Values are defined interanlly */ }
            CaptureConfiguration.PASSIVE_VIDEO -> zeroScaleScene { /* Values are defined interanlly */ }
        }

    var colorText = Color.parseColor("#FFFFFF")
    /**
     * By default every accessibility info maps to an empty string.
     */
    var faceFeedbackMapping: (AccessibilityInfo) -> String = { _ -> "" }
    var isShowFeedback = true
    /**
     * Feedback stays shown for one second unless changed.
     */
    var feedbackDisplayTimeInMillis = 1000L
    val settings: FeedbackSettings
        get() = FeedbackSettings(
            feedbackBackground = background,
            colorText = colorText,
            showFeedback = isShowFeedback,
            faceFeedbackMapping = faceFeedbackMapping,
            feedbackDisplayTimeInMillis = feedbackDisplayTimeInMillis,
        )
}
