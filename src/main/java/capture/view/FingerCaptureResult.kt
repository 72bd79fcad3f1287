/*
 * Pairs a finger capture's liveness outcome with its quality score.
 */
package capture.view

public data class FingerCaptureResult(
    val livenessResult: LivenessResult,
    val qualityScore: Double
)
