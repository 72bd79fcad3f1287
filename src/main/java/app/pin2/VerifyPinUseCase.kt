/*
 * Verifies an entered PIN against the stored credential, clears the retry policy on a match, and
 * maps backoff results to PIN outcome events.
 */
package app.pin2

import app.pin.InvalidPinException
import app.pin.PinException
import backoff.BackoffResult
import backoff.BackoffStatus

internal class VerifyPinUseCase(
    private val pinVerifier: PinStorage,
    val pinErrorHandler: PinRetryPolicy,
) {
    suspend fun verifyPin(plainPin: String): Boolean {
        val expected = pinVerifier.requirePin()
        // The entered pin is checked by rebuilding the stored credential with it
        val verified = expected == PinCredential(expected.salt, plainPin)
        // Only a match clears the retry policy; a mismatch leaves its state untouched.
        if (verified) pinErrorHandler.clear()
        return verified
    }

    suspend fun requireProperPin(input: String) {
        if (!this.verifyPin(input)) throw InvalidPinException()
    }

    suspend fun handlePinError(exception: Exception, res: BackoffResult): IxsaLorEvent {
        // A BackoffStatus result wraps the status's own throwable, while AttemptsLeft wraps the
        // caller's exception instead.
        return when (val backoffRes = pinErrorHandler.checkWhenError(res)) {
            is BackoffStatus -> IxsaLorEvent.PinOutcomeEvent(
                backoffRes.getStatus().let { PinException(it.message, it) }
            )

            is BackoffResult.AttemptsLeft -> IxsaLorEvent.PinOutcomeEvent(
                exception.let { PinException(it.message, it) }
            )
        }
    }
}
