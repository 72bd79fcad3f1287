/*
 * Capture results: either started, carrying its liveness settings, or an error with a code, the
 * failing component and a message.
 */
package face

import app.wallet.facecapture.LivenessSettings

sealed class CaptureOutcome {
	class CaptureStarted(val livenessSettings: LivenessSettings) : CaptureOutcome()
	class CaptureError(
		val code: Int = 0,
		val captureErrorType: CapturedComponent,
		val message: String? = ""
	) : CaptureOutcome()
}
