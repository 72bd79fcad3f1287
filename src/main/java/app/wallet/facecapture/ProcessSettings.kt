package app.wallet.facecapture

import java.util.concurrent.TimeUnit

/**
 * Liveness type and security level are enum names that are parsed later, so they must match those
 * constants exactly.
 */
class ProcessSettings(
    val livenessType: String,
    val targetsNumber: Int,
    val securityLevel: String,
    val numberOfAttempts: Int,
    val faceAcquisitionTimeout: Long,
    val matchingThreshold: Long,
) {
    /**
     * The same settings with the liveness type and security level read from their names, in the
     * order the local settings are read (threshold before timeout).
     */
    fun toLivenessSettings() = LivenessSettings(
        LivenessType.valueOf(livenessType),
        targetsNumber,
        SecurityLevel.valueOf(securityLevel),
        numberOfAttempts,
        matchingThreshold,
        faceAcquisitionTimeout,
    )

    internal companion object {
        /**
         * Shared fallback used for every process unless overridden.
         */
        fun default() = ProcessSettings(
            livenessType = "ACTIVE",
            targetsNumber = 3,
            securityLevel = "LOW",
            numberOfAttempts = 3,
            faceAcquisitionTimeout = TimeUnit.SECONDS.toMillis(30),
            matchingThreshold = 3500,
        )
    }
}
