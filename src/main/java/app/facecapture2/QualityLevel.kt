package app.facecapture2

import app.wallet.facecapture.SecurityLevel
import liveness.CaptureQuality

/** The capture quality asked of the engine for a liveness security level. */
fun SecurityLevel.toQualityLevel(): CaptureQuality = when (this) {
    SecurityLevel.LOW -> CaptureQuality.LOW
    SecurityLevel.MEDIUM -> CaptureQuality.MEDIUM
    SecurityLevel.HIGH -> CaptureQuality.HIGH
}
