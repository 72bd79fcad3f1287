package app.pin2

import app.pin.IxsaLorStatus
import app.pin.PinAttemptState
import backoff.BackoffResult
import backoff.BackoffStatus

/**
 * The PIN flow's status for a back-off check: attempts left go on as an attempts event (a fixed
 * number of them, or no limit when every back-off interval is zero), an active back-off stops the
 * flow with the exception it reports.
 */
internal fun BackoffResult.mapToPinStatus(): IxsaLorStatus = when (this) {
    is BackoffStatus -> IxsaLorStatus.PinOperationFailure(getStatus())
    is BackoffResult.AttemptsLeft -> IxsaLorStatus.AttemptsEvent(
        when (val attempts = verificationAttempts) {
            is PinSource.FixedLength -> PinAttemptState.RemainingAttempts(attempts.attemptsLeft)
            PinSource.AnyLength -> PinAttemptState.Blocked
        }
    )
}
