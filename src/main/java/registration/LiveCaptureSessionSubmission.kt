/*
 * Runs a local liveness enrollment capture, then starts a remote live capture session for the
 * transaction using the capture's settings. submit bridges the caller's Java continuation into the
 * suspend startSession. startSession awaits the process runner and maps the liveness type and
 * security level onto remote enums by constant name, so a name with no remote match throws. It
 * then builds the request parameters and executes the call synchronously. A non-null response body
 * becomes a SuccessResult; otherwise the HTTP status code goes into a FailureResult.
 */
package registration

import app.log.Logging
import app.logging.LoggerProvider
import app.wallet.facecapture.LivenessProcess
import app.wallet.facecapture.LivenessType
import app.wallet.facecapture.ProcessRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class LiveCaptureSessionSubmission(
    enrollmentComponent: ServiceRegistry,
    private val processRunner: ProcessRunner,
) : SigningDefinition {
    private val logProvider: LoggerProvider = Logging.DEFAULT.create()
    private val log by logProvider
    private val api: LiveCaptureSessionApi = enrollmentComponent.liveCaptureSessionApi

    // SigningDefinition is Java: its submit takes the caller's continuation explicitly.
    override fun submit(transactionId: String, accessTokenHeader: String, completion: Continuation<in EnrollmentResult>): Any? =
        suspend { startSession(transactionId, accessTokenHeader) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun startSession(transactionId: String, accessTokenHeader: String): EnrollmentResult {
        // The runner's Result is folded: onSuccess receives the capture outcome, while any failure
        // of the process collapses into a generic technical error without its cause.
        return processRunner.run(LivenessProcess.Enrollment).fold(
            onSuccess = { outcome ->
                val livenessParams = LivenessSessionParams(
                    outcome.livenessSettings.livenessType.run { RemoteLivenessType.valueOf(name) },
                    outcome.livenessSettings.securityLevel.run { RemoteSecurityLevel.valueOf(name) },
                    with(outcome.livenessSettings) { if (livenessType == LivenessType.ACTIVE) numberOfAttempts.toString() else "" }
                )
                val params = mutableMapOf<String, String>(
                    "type" to livenessParams.livenessType.remoteParamName,
                    "securityLevel" to livenessParams.securityLevel.remoteParamName
                ).apply {
                    // Only an active check sends "nbChallenge", which holds the attempt count; for
                    // any other type the empty count is left out.
                    if (livenessParams.livenessType == RemoteLivenessType.ACTIVE) {
                        this["nbChallenge"] = livenessParams.challengeCount
                    }
                }.also {
                    log.debug { "Liveness check is done, results: $it" }
                }
                api.startLiveCaptureSession(transactionId, accessTokenHeader, "nativeSDK", params).execute()
                    .run {
                        // Retrofit leaves body() null on a non-2xx reply, so for example a 401
                        // becomes FailureResult with HttpErrorStatus(401).
                        body()?.let { SuccessResult(it) }
                            ?: run { FailureResult(listOf(HttpErrorStatus(code()))) }
                    }
            },
            onFailure = { FailureResult(listOf(GeneralErrorCode.GENERIC_TECHNICAL_ERROR)) }
        )
    }
}
