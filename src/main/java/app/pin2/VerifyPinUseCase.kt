package app.pin2

import app.pin.InvalidPinException
import app.pin.PinException
import backoff.BackoffResult
import backoff.BackoffStatus

/**
 * Clears the retry policy after a correct pin and maps failed attempts to pin error states.
 */
class VerifyPinUseCase(
    private val pinVerifier: PinStorage,
    val pinErrorHandler: PinRetryPolicy,
) {
    suspend fun verifyPin(plainPin: String): Boolean {
        val expected = pinVerifier.getPinForVerification()
        // The entered pin is checked by rebuilding the stored credential with it
        val verified = expected == PinCredential(expected.pinHash, plainPin)
        // Only a successful check resets the retry policy, so failed attempts keep counting.
        if (verified) pinErrorHandler.reset()
        return verified
    }

    suspend fun requireProperPin(input: String) {
        if (!this.verifyPin(input)) throw InvalidPinException()
    }

    /**
     * A backoff status from the policy wins over the caught exception; with attempts left, the
     * original exception is wrapped instead.
     */
    suspend fun handlePinError(exception: Exception, res: BackoffResult): PinState {
        return when (val backoffRes = pinErrorHandler.checkWhenError(res)) {
            is BackoffStatus -> PinState.ErrorState(
                backoffRes.status.let { PinException(it.message, it) }
            )

            is BackoffResult.AttemptsLeft -> PinState.ErrorState(
                exception.let { PinException(it.message, it) }
            )
        }
    }
}
