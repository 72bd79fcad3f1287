/*
 * Analytics record for a single capture attempt, which can be built directly or from a
 * CaptureStateFeedback plus its attempt group and number.
 */
package com.dramevik.capture.document.analytics.event

import app.document3.FailureReason
import com.dramevik.capture.document.analytics.capture.CaptureStateFeedback

/**
 * Neither constructor passes a type, so a record built through the secondary constructor is always
 * CAPTURE.
 */
data class CaptureEvent(
    val type: EventType = EventType.CAPTURE,
    val duration: Long,
    val documentScanning: Long?,
    val mode: String,
    val status: Result,
    val attemptGroupId: String,
    val attemptNumber: Int,
    val captureError: FailureReason?
) {
    /**
     * Copies the feedback fields, with result stored as status.
     */
    constructor(
        captureStateFeedback: CaptureStateFeedback,
        attemptGroupId: String,
        attemptNumber: Int
    ) : this(
        duration = captureStateFeedback.duration,
        documentScanning = captureStateFeedback.documentScanning,
        mode = captureStateFeedback.mode,
        status = captureStateFeedback.result,
        attemptGroupId = attemptGroupId,
        attemptNumber = attemptNumber,
        captureError = captureStateFeedback.captureError
    )
}
