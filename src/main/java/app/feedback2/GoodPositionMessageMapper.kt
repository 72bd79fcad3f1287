package app.feedback2

import ui.AccessibilityInfo

/**
 * Mapper which matches given [AccessibilityInfo] with a message dedicated to a good face position.
 *
 * @param info [AccessibilityInfo] that describes current state of the detected face.
 * @return mapped info if exists otherwise [FaceInfoMessageMapper] is returned.
 */
object GoodPositionMessageMapper : (AccessibilityInfo) -> String {
    /**
     * Only CENTER_GOOD is overridden, and every other info uses the default face messages.
     */
    override fun invoke(info: AccessibilityInfo): String =
        when (info) {
            AccessibilityInfo.CENTER_GOOD -> "Face is in good position"
            else -> FeedbackMessages.faceInfoMessage(info)
        }
}
