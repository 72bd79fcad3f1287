/*
 * Turns an AccessibilityInfo feedback value into text for the user. A when expression maps sixteen
 * listed values to string resource IDs, and each ID is then resolved through the resourcesProvider
 * of the VeltaZoSceneFactory passed in. InfoMessageInit installs this resolver as the face
 * feedback mapping.
 */
package face.liveness.scene

import app.fentavik.di.R
import ui.AccessibilityInfo

class InfoMessageResolver(val context: VeltaZoSceneFactory) : Function1<AccessibilityInfo, String> {
    override fun invoke(feedback: AccessibilityInfo): String {
        // messageId is a nullable Int because the else branch yields null. Any AccessibilityInfo
        // value not listed here falls into that branch.
        val messageId = when (feedback) {
            AccessibilityInfo.INFO_CHALLANGE_2D -> R.string.mid_sdk_face_capture_info_challenge_2D
            AccessibilityInfo.INFO_CENTER_MOVE_BACKWARDS -> R.string.mid_sdk_face_capture_info_center_move_backwards
            AccessibilityInfo.INFO_CENTER_MOVE_FORWARDS -> R.string.mid_sdk_face_capture_info_center_move_forward
            AccessibilityInfo.INFO_COME_BACK_FIELD -> R.string.mid_sdk_face_capture_info_come_back_field
            AccessibilityInfo.INFO_STAND_STILL -> R.string.mid_sdk_face_capture_info_stand_still
            AccessibilityInfo.INFO_DONT_MOVE -> R.string.mid_sdk_face_capture_info_dont_move
            AccessibilityInfo.INFO_CENTER_TURN_LEFT -> R.string.mid_sdk_face_capture_info_center_turn_left
            AccessibilityInfo.INFO_CENTER_TURN_RIGHT -> R.string.mid_sdk_face_capture_info_center_turn_right
            AccessibilityInfo.INFO_CENTER_TILT_LEFT -> R.string.mid_sdk_face_capture_info_center_tilt_left
            AccessibilityInfo.INFO_CENTER_TILT_RIGHT -> R.string.mid_sdk_face_capture_info_center_tilt_right
            AccessibilityInfo.INFO_CENTER_ROTATE_UP -> R.string.mid_sdk_face_capture_info_center_rotate_up
            AccessibilityInfo.INFO_CENTER_ROTATE_DOWN -> R.string.mid_sdk_face_capture_info_center_rotate_down
            AccessibilityInfo.INFO_TOO_FAST -> R.string.mid_sdk_face_capture_info_too_fast
            AccessibilityInfo.CENTER_GOOD -> R.string.mid_sdk_face_capture_info_center_good
            AccessibilityInfo.INFO_NOT_MOVING -> R.string.mid_sdk_face_capture_info_no_face_movement_detected
            AccessibilityInfo.DEVICE_MOVEMENT_ROTATION -> R.string.mid_sdk_face_capture_info_device_movement_detected
            else -> null
        }

        // A mapped value is resolved to text, and an unmapped one returns an empty String rather
        // than null or an exception. For example, INFO_TOO_FAST resolves
        // mid_sdk_face_capture_info_too_fast, while an unlisted value gives "".
        return if (messageId != null) context.resourcesProvider.getString(messageId) else ""
    }
}
