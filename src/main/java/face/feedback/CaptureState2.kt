package face.feedback

import fentavik.R

sealed class CaptureState2(val messageId: Int) {
    object Started : CaptureState2(R.string.mid_sdk_face_capture_info_start)
    object Preparing : CaptureState2(R.string.mid_sdk_face_capture_info_preparing)
    object FinishedWithSuccess : CaptureState2(R.string.mid_sdk_face_capture_info_finished_with_success)
    object FinishedWithErrors : CaptureState2(R.string.mid_sdk_face_capture_info_finished_with_errors)
}
