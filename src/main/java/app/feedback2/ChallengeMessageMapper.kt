package app.feedback2

import ui.AccessibilityInfo

/**
 * Mapper which matches given [AccessibilityInfo] with a message dedicated to challenge.
 *
 * @param info [AccessibilityInfo] that describes current state of the detected face.
 * @return mapped info if exists otherwise [FaceInfoMessageMapper] is returned.
 */
object ChallengeMessageMapper : (AccessibilityInfo) -> String {
    /**
     * Only these two cases differ; every other info falls through to the default face messages.
     */
    override fun invoke(info: AccessibilityInfo): String =
        when (info) {
            AccessibilityInfo.INFO_NOT_MOVING -> "Move your head to connect the dots"
            AccessibilityInfo.INFO_CHALLANGE_2D -> "Connect the dots"
            else -> FeedbackMessages.faceInfoMessage(info)
        }
}
