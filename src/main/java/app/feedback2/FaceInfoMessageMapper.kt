package app.feedback2

import ui.AccessibilityInfo

/**
 * Mapper which matches given [AccessibilityInfo] with a dedicated message.
 *
 * @param info [AccessibilityInfo] that describes current state of the detected face.
 * @return mapped info if exists otherwise empty message is returned.
 */
object FaceInfoMessageMapper : (AccessibilityInfo) -> String {
    /**
     * Anything not listed, CENTER_GOOD included, maps to an empty string, which the other mappers
     * inherit as their fallback.
     */
    override fun invoke(info: AccessibilityInfo): String =
        when (info) {
            AccessibilityInfo.INFO_COME_BACK_FIELD ->
                "Come back in the camera field"
            // All six orientation hints share one message because the direction is not spelled out
            // here.
            AccessibilityInfo.INFO_CENTER_TURN_LEFT,
            AccessibilityInfo.INFO_CENTER_TURN_RIGHT,
            AccessibilityInfo.INFO_CENTER_ROTATE_DOWN,
            AccessibilityInfo.INFO_CENTER_ROTATE_UP,
            AccessibilityInfo.INFO_CENTER_TILT_LEFT,
            AccessibilityInfo.INFO_CENTER_TILT_RIGHT ->
                "Center your face in camera view"
            AccessibilityInfo.INFO_CENTER_MOVE_FORWARDS ->
                "Move your face forward"
            AccessibilityInfo.INFO_CENTER_MOVE_BACKWARDS ->
                "Move your face backward"
            AccessibilityInfo.INFO_TOO_FAST ->
                "Moving too fast"
            AccessibilityInfo.INFO_STAND_STILL ->
                "Stand still for a moment"
            AccessibilityInfo.DEVICE_MOVEMENT_ROTATION ->
                "Don't move your phone"
            else -> ""
        }
}
