package ui

/**
 * The feedback that the face capture gives while it runs, by the code it reports.
 */
enum class AccessibilityInfo {
    INFO_CHALLANGE_2D,
    INFO_DONT_MOVE,
    INFO_NOT_MOVING,
    INFO_STAND_STILL,
    INFO_TOO_FAST,
    INFO_COME_BACK_FIELD,
    INFO_CENTER_MOVE_BACKWARDS,
    INFO_CENTER_MOVE_FORWARDS,
    INFO_CENTER_ROTATE_DOWN,
    INFO_CENTER_ROTATE_UP,
    INFO_CENTER_TILT_LEFT,
    INFO_CENTER_TILT_RIGHT,
    INFO_CENTER_TURN_LEFT,
    INFO_CENTER_TURN_RIGHT,
    CENTER_GOOD,
    DEVICE_MOVEMENT_ROTATION,
    DEVICE_MOVEMENT_ENDED;

    companion object {
        /** The name of the feedback with this code; an unknown code throws. */
        @JvmStatic
        fun fromCode(code: Int): String = values()[code].name
    }
}
