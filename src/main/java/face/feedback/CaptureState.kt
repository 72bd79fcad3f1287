package face.feedback

import fentavik.R

sealed class CaptureState(val messageId: Int) {
    object Started : CaptureState(R.string.mid_sdk_face_capture_info_start)
    object Preparing : CaptureState(R.string.mid_sdk_face_capture_info_preparing)
    object FinishedWithSuccess : CaptureState(R.string.mid_sdk_face_capture_info_finished_with_success)
    object FinishedWithErrors : CaptureState(R.string.mid_sdk_face_capture_info_finished_with_errors)
}
