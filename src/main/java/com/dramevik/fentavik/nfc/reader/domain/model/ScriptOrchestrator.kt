/*
 * Coordinates one document-reading session: `run` exposes the reading as a cold Flow driven by a
 * closure that is given this orchestrator and the session id. `toFailure` turns reading exceptions
 * into `Failure` values and, depending on the exception, tears the session down or leaves it open.
 * Cancelling stops the script processor, marks the analytics flow finished and tells the script
 * provider to cancel with the reason. Finishing marks analytics finished and tells the provider to
 * finish. Capture events are logged through the shared `CaptureLogger` from the aggregation
 * object, with an `Error` attached for failures.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.analytics.capture.CaptureLogger
import com.dramevik.fentavik.nfc.reader.analytics.event.Error
import com.dramevik.fentavik.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.fentavik.nfc.reader.domain.entities.ApduExecutionException
import com.dramevik.fentavik.nfc.reader.domain.entities.ApduFormatException
import com.dramevik.fentavik.nfc.reader.domain.entities.DeviceNotSupportedException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentAvailableException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingOutput
import com.dramevik.fentavik.nfc.reader.domain.entities.Failure
import com.dramevik.fentavik.nfc.reader.domain.entities.FailureType
import com.dramevik.fentavik.nfc.reader.domain.entities.InputOutputException
import com.dramevik.fentavik.nfc.reader.domain.entities.InvalidDataException
import com.dramevik.fentavik.nfc.reader.domain.entities.InvalidResponseException
import com.dramevik.fentavik.nfc.reader.domain.entities.MalformedDataException
import com.dramevik.fentavik.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException
import com.dramevik.fentavik.nfc.reader.domain.entities.NFCConnectionBrokenException
import com.dramevik.fentavik.nfc.reader.domain.entities.NetworkException
import com.dramevik.fentavik.nfc.reader.domain.entities.NoInternetException
import com.dramevik.fentavik.nfc.reader.domain.entities.RapduMismatchException
import com.dramevik.fentavik.nfc.reader.domain.entities.RequestsLimitException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScanningCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptFailedException
import com.dramevik.fentavik.nfc.reader.domain.entities.ServerConnectionBrokenException
import com.dramevik.fentavik.nfc.reader.domain.entities.ServerProcessingException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionClosedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCompletedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionExpiredException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionFailedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionNotFoundException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionNotStartedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStartedException
import com.dramevik.fentavik.nfc.reader.domain.util.DocumentReadingProgress
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScriptOrchestrator(
    internal val scriptProviderService: ScriptProvider,
    // script execution
    internal val scriptProcessor: ScriptProcessor,
    // logging
    internal val analyticsService: AnalyticsService,
    private val nfcCaptureEventAggregation: NFCCaptureEventAggregation,
    internal val logger: Logger
) {

    /**
     * Progress tracker held for the lifetime of this orchestrator instance, not reset by any
     * method here.
     */
    internal val documentReadingProgress = DocumentReadingProgress()

    /**
     * The failure is logged before teardown, so the captured event carries the reason as its
     * `Error` even if a teardown step fails.
     */
    suspend fun cancel(reason: String) {
        logger.d(TAG, "Cancel")
        logFailure(reason)
        cancelFlow(reason)
    }

    /**
     * Overwrites any error already set on the aggregation, then logs the whole accumulated event.
     */
    internal fun logFailure(message: String) {
        nfcCaptureEventAggregation.error = Error(message)
        CaptureLogger.getInstance().logCaptureEvent(nfcCaptureEventAggregation.nfcCaptureEvent)
    }

    /**
     * Leaves the aggregation's error field untouched, so whatever error it already holds is logged
     * as is.
     */
    internal fun logSuccess() {
        CaptureLogger.getInstance().logCaptureEvent(nfcCaptureEventAggregation.nfcCaptureEvent)
    }

    /**
     * The three steps run in order. A `DocumentReadingException` from any of them skips the
     * remaining steps and is only logged, not rethrown. Other exceptions propagate to the caller.
     */
    internal suspend fun cancelFlow(reason: String) =
        coroutineScope {
            try {
                scriptProcessor.cancel()
                analyticsService.readingFlowFinished()
                scriptProviderService.cancel(reason)
            } catch (e: DocumentReadingException) {
                logger.e(TAG, "Issue during cancel: ${e.message}", e)
            }
        }

    /**
     * Unlike `cancelFlow`, this does not cancel the script processor and catches nothing, so a
     * failure here propagates out of `toFailure`.
     */
    internal suspend fun finish() {
        analyticsService.readingFlowFinished()
        scriptProviderService.finish()
    }

    /**
     * A null message becomes an empty string. The `when` has no else branch, so it must cover
     * every subtype of `DocumentReadingException`. Branches either only build a `Failure`, or also
     * call `cancelFlow`, or also call `finish`.
     */
    internal suspend fun toFailure(exception: DocumentReadingException): Failure {
        val message = exception.message.orEmpty()
        return when (exception) {
            is InputOutputException,
            is ApduFormatException,
            is InvalidDataException,
            is DocumentAvailableException,
            is MalformedDataException ->
                Failure(message, FailureType.READING_ISSUE)

            is NFCConnectionBrokenException,
            is ApduExecutionException -> {
                // `cancelFlow` swallows `DocumentReadingException`, so this failure is still
                // returned if teardown hits one.
                val failure = Failure(message, FailureType.NFC_CONNECTION_BROKEN)
                cancelFlow(message)
                failure
            }

            is NFCConnectionAwaitTimeoutException -> {
                val failure = Failure(message, FailureType.NFC_CONNECTION_UNESTABLISHED)
                cancelFlow(message)
                failure
            }

            is NoInternetException,
            is NetworkException -> Failure(message, FailureType.CONNECTION_ISSUE)

            is ServerConnectionBrokenException -> {
                // No teardown here, unlike the `SERVER_ERROR` group below, so the session is left
                // open.
                Failure(message, FailureType.SERVER_CONNECTION_BROKEN)
            }

            is ScriptFailedException,
            is RapduMismatchException,
            is InvalidResponseException,
            is ServerProcessingException -> {
                val failure = Failure(message, FailureType.SERVER_ERROR)
                // The provider is told to finish rather than cancel. If `finish` throws, this
                // `Failure` is never returned.
                finish()
                failure
            }

            is SessionCanceledException -> Failure(
                message,
                FailureType.INVALID_SESSION_STATE
            )

            is ScriptCanceledException,
            is SessionNotStartedException,
            is SessionNotFoundException,
            is SessionExpiredException,
            is SessionStartedException,
            is SessionClosedException -> {
                // For example, `SessionExpiredException("x")` calls `cancelFlow("x")` and returns
                // `Failure("x", INVALID_SESSION_STATE)`. `SessionCanceledException` yields the
                // same type without any teardown.
                val failure = Failure(message, FailureType.INVALID_SESSION_STATE)
                cancelFlow(message)
                failure
            }

            is SessionCompletedException,
            is SessionFailedException -> {
                val failure = Failure(message, FailureType.INVALID_SESSION_STATE)
                finish()
                failure
            }

            is DeviceNotSupportedException -> {
                val failure = Failure(message, FailureType.UNSUPPORTED_DEVICE)
                cancelFlow(message)
                failure
            }

            is ScanningCanceledException ->
                Failure(message, FailureType.CANCELED)

            is RequestsLimitException ->
                Failure(message, FailureType.REQUESTS_LIMIT_EXCEEDED)
        }
    }

    /**
     * The flow is cold: nothing runs until it is collected, and each collection invokes the
     * closure again for this session id.
     */
    fun run(sessionId: String): Flow<DocumentReadingOutput> {
        return flow(ScriptOrchestratorRunClosure(this, sessionId))
    }

    companion object {
        /**
         * Log tag passed to every logger call in this class.
         */
        const val TAG = "ScriptOrchestrator"

        // progress from 0 to 100
        const val PROGRESS_MAX = 100
        /**
         * Progress values lie between these bounds, inclusive.
         */
        const val PROGRESS_MIN = 0
    }

}
