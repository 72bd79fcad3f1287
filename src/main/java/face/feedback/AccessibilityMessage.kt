package face.feedback

import app.fentavik.di.R

/** The text read aloud for each face capture feedback, by the feedback's name. */
enum class AccessibilityMessage(val textToRead: Int) {
    INFO_CHALLANGE_2D(R.string.mid_sdk_face_capture_info_challenge_2D),
    INFO_DONT_MOVE(R.string.mid_sdk_face_capture_info_dont_move),
    INFO_NOT_MOVING(R.string.mid_sdk_face_capture_info_no_face_movement_detected),
    INFO_STAND_STILL(R.string.mid_sdk_face_capture_info_stand_still),
    INFO_TOO_FAST(R.string.mid_sdk_face_capture_info_too_fast),
    INFO_COME_BACK_FIELD(R.string.mid_sdk_face_capture_info_come_back_field),
    INFO_CENTER_MOVE_BACKWARDS(R.string.mid_sdk_face_capture_info_center_move_backwards),
    INFO_CENTER_MOVE_FORWARDS(R.string.mid_sdk_face_capture_info_center_move_forward),
    INFO_CENTER_ROTATE_DOWN(R.string.mid_sdk_face_capture_info_center_rotate_down),
    INFO_CENTER_ROTATE_UP(R.string.mid_sdk_face_capture_info_center_rotate_up),
    INFO_CENTER_TILT_LEFT(R.string.mid_sdk_face_capture_info_center_tilt_left),
    INFO_CENTER_TILT_RIGHT(R.string.mid_sdk_face_capture_info_center_tilt_right),
    INFO_CENTER_TURN_LEFT(R.string.mid_sdk_face_capture_info_center_turn_left),
    INFO_CENTER_TURN_RIGHT(R.string.mid_sdk_face_capture_info_center_turn_right),
    CENTER_GOOD(R.string.mid_sdk_face_capture_info_center_good),
    DEVICE_MOVEMENT_ROTATION(R.string.mid_sdk_face_capture_info_device_movement_detected),
}
