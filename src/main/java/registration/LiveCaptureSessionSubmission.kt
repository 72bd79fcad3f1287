package registration

import app.log.Logging
import app.logging.LoggerProvider
import app.wallet.facecapture.LivenessProcess
import app.wallet.facecapture.LivenessType
import app.wallet.facecapture.ProcessRunner

/**
 * Starts a live-capture session on the server from the settings that the local liveness process
 * reports back.
 */
internal class LiveCaptureSessionSubmission(
    enrollmentComponent: EnrollmentComponent,
    private val processRunner: ProcessRunner,
) : SigningDefinition {
    private val logProvider: LoggerProvider = Logging.DEFAULT.create()
    private val log by logProvider
    private val api: LiveCaptureSessionApi = enrollmentComponent.liveCaptureSessionApi

    override suspend fun submit(transactionId: String, accessTokenHeader: String): EnrollmentResult {
        // A failed liveness run never reaches the server; it maps straight to a generic technical
        // error.
        return processRunner.run(LivenessProcess.Enrollment2).fold(
            ifSuccess = { outcome ->
                val y3 = EnrollmentTriple(
                    keyConfig = outcome.livenessSettings.livenessType.run { SecurityType.valueOf(name) },
                    keyStore = outcome.livenessSettings.securityLevel.run { SecurityLevel.valueOf(name) },
                    alias = with(outcome.livenessSettings) { if (livenessType == LivenessType.ACTIVE) numberOfAttempts.toString() else "" }
                )
                val params = mutableMapOf<String, String>(
                    "type" to y3.keyConfig.remoteParamName,
                    "securityLevel" to y3.keyStore.remoteParamName
                ).apply {
                    // Only an active check sends "nbChallenge", which holds the attempt count; for
                    // any other type the empty alias is left out.
                    if (y3.keyConfig == SecurityType.ACTIVE) {
                        this["nbChallenge"] = y3.alias
                    }
                }.also {
                    log.debug { "Liveness check is done, results: $it" }
                }
                api.startLiveCaptureSession(transactionId, accessTokenHeader, "nativeSDK", params).execute()
                    .run {
                        // An empty body becomes a failure carrying the HTTP status code, so the
                        // caller can tell server errors apart from a failed liveness run.
                        body()?.let { SuccessResult(it) }
                            ?: run { FailureResult2(listOf(ApiError(code()))) }
                    }
            },
            ifFailure = { FailureResult2(listOf(EnrollmentError.GENERIC_TECHNICAL_ERROR)) }
        )
    }
}
