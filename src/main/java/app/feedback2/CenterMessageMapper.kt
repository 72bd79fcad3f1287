package app.feedback2

import ui.AccessibilityInfo

/**
 * Mapper which matches given [AccessibilityInfo] with a message dedicated to face centering.
 *
 * @param info [AccessibilityInfo] that describes current state of the detected face.
 * @return mapped info if exists otherwise [FaceInfoMessageMapper] is returned.
 */
object CenterMessageMapper : (AccessibilityInfo) -> String {
    /**
     * TILT_RIGHT, MOVE_FORWARDS and MOVE_BACKWARDS shadow their default wording here, while
     * TILT_LEFT and the rest keep it.
     */
    override fun invoke(info: AccessibilityInfo): String =
        when (info) {
            AccessibilityInfo.CENTER_GOOD -> "Great! Stay within the oval"
            AccessibilityInfo.INFO_CENTER_TILT_RIGHT ->
                "Position your face within the oval"
            AccessibilityInfo.INFO_CENTER_MOVE_FORWARDS -> "Move closer"
            AccessibilityInfo.INFO_CENTER_MOVE_BACKWARDS -> "Move further"
            else -> FeedbackMessages.faceInfoMessage(info)
        }
}
