/*
 * Serves liveness settings from locally held SDK settings with no fetch: each process picks its
 * own ProcessSettings, and the result is always a Success. The liveness type and security level
 * strings are read as enum names, so an unknown name throws instead of returning a Failure.
 */
package app.wallet.facecapture

import app.log.Logging

class FaceCaptureConfigProcessor(private val localFaceCaptureSdkSettings: FaceCaptureSdkSettings) : ProcessRunner {
    private val log by Logging.DEFAULT.createProvider()

    override suspend fun run(process: LivenessProcess): ProcessResult {
        log.v { "Fetching liveness settings" }

        // Exhaustive over the three process objects.
        val processSettings = when (process) {
            LivenessProcess.Enrollment -> localFaceCaptureSdkSettings.enrollment
            LivenessProcess.OnlineAuthentication -> localFaceCaptureSdkSettings.verification
            LivenessProcess.Unlock -> localFaceCaptureSdkSettings.unlock
        }

        return ProcessResult.Success(
            LivenessSettings(
                LivenessType.valueOf(processSettings.livenessType),
                processSettings.targetsNumber,
                SecurityLevel.valueOf(processSettings.securityLevel),
                processSettings.numberOfAttempts,
                processSettings.matchingThreshold,
                processSettings.faceAcquisitionTimeout,
            )
        )
    }
}
