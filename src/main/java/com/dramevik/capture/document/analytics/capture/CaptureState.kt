package com.dramevik.capture.document.analytics.capture

import app.biometric.ui.EventValidator
import app.usecase.CaptureConfig

class CaptureState(useCase: CaptureConfig) {

    val mode: String
    var documentDetectedTime: Long? = null

    var captureStartTime: Long? = null

    companion object {
        /** Time elapsed since the document was detected, or null if it was not detected yet. */
        @JvmStatic
        fun getDocumentScanningTime(state: CaptureState, timestamp: Long): Long? {
            val detectedTime: Long? = state.documentDetectedTime
            return if (detectedTime != null) {
                // For example, a detection at 1,000 and a timestamp of 4,500 give 3,500, in the
                // same units as the timestamps.
                timestamp - detectedTime
            } else {
                null
            }
        }

        /** Time elapsed since the capture started, or null if it has not started. */
        @JvmStatic
        fun getDuration(state: CaptureState, timestamp: Long): Long? {
            val startTime: Long? = state.captureStartTime
            return if (startTime != null) {
                timestamp - startTime
            } else {
                null
            }
        }
    }

    init {
        // Validation runs before mode is set, so a failure here throws before the object exists.
        EventValidator.INSTANCE.validateEvent(useCase)
        mode = "CAPTURE_SDK_REMOTE_DOCUMENT"
    }
}
