/*
 * Maps capture profile settings onto LivenessSettings by matching the liveness and security-level
 * strings against enum constants, and copies the numeric fields unchanged.
 */
package app.config2

import app.capture3.LivenessSettings
import app.wallet.facecapture.LivenessType
import app.wallet.facecapture.SecurityLevel
import capture.CaptureProfileSettings as CaptureSettings

object CaptureSDKSettingsConverter {
    fun convert(settings: CaptureSettings) = app.capture3.LivenessSettings(
        livenessType = LivenessType.values().find {
            // Each constant's toString() is compared exactly, so a case mismatch or an unknown
            // value falls back to ACTIVE.
            it.toString() == settings.liveness
        } ?: LivenessType.ACTIVE,
        targetsNumber = settings.numberOfTargets,
        securityLevel = SecurityLevel.values().find {
            // An unmatched string falls back to LOW.
            it.toString() == settings.securityLevel
        } ?: SecurityLevel.LOW,
        numberOfAttempts = settings.numberOfAttempts,
        faceMatchingThreshold = settings.threshold,
        faceAcquisitionTimeout = settings.faceAcquisitionTimeout
    )
}
