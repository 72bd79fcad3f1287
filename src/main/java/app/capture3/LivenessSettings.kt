/*
 * Configures a face liveness capture, with a companion that builds a fixed default for callers
 * supplying no settings.
 */
package app.capture3

import app.wallet.facecapture.LivenessType
import app.wallet.facecapture.SecurityLevel
import java.util.concurrent.TimeUnit

data class LivenessSettings (
    val livenessType : LivenessType,
    val targetsNumber: Int,
    val securityLevel: SecurityLevel,
    val numberOfAttempts : Int,
    val faceMatchingThreshold : Long,
    val faceAcquisitionTimeout : Long  // In milliseconds
) {
    companion object LivenessSettingsDefaults {
        /**
         * The default uses active liveness with 3 targets, low security and 3 attempts, and the
         * timeout converts 30 seconds into 30_000 milliseconds to match the field's unit.
         */
        fun createDefault() : LivenessSettings{
            return LivenessSettings(
                livenessType = LivenessType.ACTIVE,
                targetsNumber = 3,
                securityLevel = SecurityLevel.LOW,
                numberOfAttempts = 3,
                faceMatchingThreshold = 3_500,
                faceAcquisitionTimeout = TimeUnit.SECONDS.toMillis(30)
            )
        }
    }
}
