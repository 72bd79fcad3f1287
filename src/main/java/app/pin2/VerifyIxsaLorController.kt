/*
 * Runs PIN verification by sending steps and outcomes to the request handler and logging each
 * stage as an analytics event. confirmPin logs a start and asks for the current PIN. savePin
 * checks the backoff state before verifying the entered value.
 */
package app.pin2

import analytics.AnalyticsEvents
import app.pin.PinException
import backoff.BackoffResult
import backoff.BackoffStatus
import java.util.concurrent.CancellationException

internal class VerifyIxsaLorController(
    private val pinRequestHandler: PinRequestHandler,
    private val pinVerifier: VerifyPinUseCase,
    private val errorHolder: ErrorHolder
) : PinRepository {
    /**
     * Loading the policy and clearing the PIN both just restart verification with a new request
     * for the current PIN.
     */
    override suspend fun loadPolicy() = confirmPin()

    override suspend fun confirmPin() {
        AnalyticsEvents.AnalyticsEventBuilder(errorHolder.result, "Verify pin started").build()
            .send()
        pinRequestHandler.handle(VerifyCurrentPinStep())
    }

    override suspend fun savePin(pinValue: String) {
        val backoffResult = pinVerifier.pinErrorHandler.check()
        // While a backoff status is active, the PIN is never checked. Its status becomes a
        // PinException outcome, and the method returns early.
        if (backoffResult is BackoffStatus) {
            AnalyticsEvents.AnalyticsEventBuilder(errorHolder.result, "Verify pin failure")
                .build().send()
            val status = backoffResult.getStatus()
            pinRequestHandler.handle(IxsaLorEvent.PinOutcomeEvent(PinException(status.message, status)))
            return
        }
        try {
            pinVerifier.requireProperPin(pinValue)
            AnalyticsEvents.AnalyticsEventBuilder(errorHolder.result, "Verify pin success")
                .build().send()
            pinRequestHandler.handle(IxsaLorEvent.PinSuccessEvent)
        } catch (exception: Exception) {
            // Cancellation must reach the caller unchanged
            if (exception is CancellationException) {
                throw exception
            } else {
                AnalyticsEvents.AnalyticsEventBuilder(
                    errorHolder.result,
                    "Verify pin failure"
                ).build().send()
                // The backoff result, read before the attempt, is passed along with the exception,
                // so handlePinError builds the event that is sent.
                onError(exception, backoffResult)
            }
        }
    }

    override suspend fun clearPin() = confirmPin()

    private suspend fun onError(e: Exception, backoffResult: BackoffResult) =
        pinRequestHandler.handle(pinVerifier.handlePinError(e, backoffResult))
}
