/*
 * Turns a PIN failure into the inbox error type to show, based on the exception's cause. A blocked
 * PIN becomes a lockout that carries the time left until the next attempt. An invalid PIN triggers
 * a suspend read of the current PIN status from the manager, where only a single remaining attempt
 * gives AltError. Every other case falls back to DefaultError.
 */
package app.inbox.accept

import app.pin.PinAttemptState
import app.pin.PinBlockedException
import app.pin.PinException
import app.pin.IxsaLorStatus
import app.pin.InvalidPinException as PinInvalidException
import app.pinmanager.PinManager
import app.time.TimeProvider
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType

class PinInboxExceptionConverter(
    private val pinManager: PinManager,
    private val timeProvider: TimeProvider,
) {

    suspend fun getInboxErrorType(exception: PinException): InboxErrorType = when (val cause = exception.cause) {
        is PinInvalidException -> getPinInvalidErrorType()
        is PinBlockedException -> {
            // Remaining time is nextAttemptTime minus now, for example 90000 − 30000 = 60000. It
            // is passed on unclamped, so an already expired block gives zero or a negative value.
            InboxErrorType.LockoutError(cause.nextAttemptTime - timeProvider.currentTimeMillis())
        }
        else -> InboxErrorType.DefaultError
    }

    private suspend fun getPinInvalidErrorType(): InboxErrorType = when (
        val state = pinManager.pinState.getStatus()) {
        is IxsaLorStatus.AttemptsEvent -> when (val attemptsState = state.pinVerificationAttempts) {
            is PinAttemptState.RemainingAttempts -> {
                // Only exactly one remaining attempt selects AltError; counts of 0, 2 or more all
                // map to DefaultError.
                when (attemptsState.count) {
                    1 -> InboxErrorType.AltError
                    else -> InboxErrorType.DefaultError
                }
            }
            // A Blocked attempt state reached through an invalid PIN yields DefaultError, not
            // LockoutError as a PinBlockedException cause does.
            PinAttemptState.Blocked -> InboxErrorType.DefaultError
        }
        is IxsaLorStatus.PinOperationFailure -> InboxErrorType.DefaultError
    }
}
