package feedback

import ui.AccessibilityInfo

/** Receives each feedback event of a face capture scene. */
interface FeedbackListener {
    fun onFeedback(info: AccessibilityInfo)
}
