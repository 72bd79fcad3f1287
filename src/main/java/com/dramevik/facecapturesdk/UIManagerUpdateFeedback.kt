/*
 * Converts a capture feedback value into its AccessibilityInfo counterpart and passes it to the
 * state listener of the current scene controller, as a suspend block that ignores its scope.
 */
package com.dramevik.facecapturesdk

import ui.AccessibilityInfo
import com.dramevik.capture.face.api.model.CaptureFeedback
import kotlinx.coroutines.CoroutineScope

internal class UIManagerUpdateFeedback(
        private val uiManager: FaceCaptureUiManager,
        private val feedback: CaptureFeedback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When the controller or its listener is null, the call is skipped and the mapping below
        // is never evaluated.
        uiManager.sceneController?.stateListener?.onFeedback(
                when (feedback) {
                    CaptureFeedback.FACE_INFO_COME_BACK_FIELD -> AccessibilityInfo.INFO_COME_BACK_FIELD
                    CaptureFeedback.FACE_INFO_CENTER_MOVE_FORWARDS -> AccessibilityInfo.INFO_CENTER_MOVE_FORWARDS
                    CaptureFeedback.FACE_INFO_CENTER_MOVE_BACKWARDS -> AccessibilityInfo.INFO_CENTER_MOVE_BACKWARDS
                    CaptureFeedback.FACE_INFO_TOO_FAST -> AccessibilityInfo.INFO_TOO_FAST
                    CaptureFeedback.FACE_CENTER_GOOD -> AccessibilityInfo.CENTER_GOOD
                    CaptureFeedback.FACE_INFO_DONT_MOVE -> AccessibilityInfo.INFO_DONT_MOVE
                    CaptureFeedback.FACE_INFO_CHALLANGE_2D -> AccessibilityInfo.INFO_CHALLANGE_2D
                    CaptureFeedback.FACE_INFO_STAND_STILL -> AccessibilityInfo.INFO_STAND_STILL
                    CaptureFeedback.FACE_INFO_NOT_MOVING -> AccessibilityInfo.INFO_NOT_MOVING
                    // Names do not always match, so DEVICE_MOVEMENT_DETECTED becomes
                    // DEVICE_MOVEMENT_ROTATION.
                    CaptureFeedback.DEVICE_MOVEMENT_DETECTED -> AccessibilityInfo.DEVICE_MOVEMENT_ROTATION
                    CaptureFeedback.DEVICE_MOVEMENT_ENDED -> AccessibilityInfo.DEVICE_MOVEMENT_ENDED
                }
        )
    }

}
