package listener

import ui.AccessibilityInfo

/** Receives the face capture's feedback as it runs (AccessibilityFeedbackListener reads it aloud). */
interface FeedbackListener {
    fun showInfo(info: AccessibilityInfo)

    fun onInfo(info: AccessibilityInfo) = showInfo(info)
}
