/*
 * Carries one capture's outcome: duration, optional scanning time, mode, result and optional
 * failure reason.
 */
package com.dramevik.capture.document.analytics.capture

import com.dramevik.capture.document.analytics.event.Result
import app.document3.FailureReason

data class CaptureStateFeedback(
        val duration: Long,
        val documentScanning: Long?,
        val mode: String,
        val result: Result,
        val captureError: FailureReason?
)
