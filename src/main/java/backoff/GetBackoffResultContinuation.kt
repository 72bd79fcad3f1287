/*
 * Wraps a backoff calculator, returning NoBackoff instead when server time is missing; either
 * result goes into an ActionHolder.
 */
package backoff

import app.pin2.ActionHolder
import app.pin2.PinAttemptState

internal class GetBackoffResultContinuation(
    val backoffCalculator: suspend ( PinAttemptState,  Long) -> BackoffResult
) {

    suspend operator fun invoke(
        backoffData: PinAttemptState,
        serverTime: Long
    ): ActionHolder {
        // A server time of 0 or less counts as unavailable.
        val backoffStatus = if (serverTime <= 0) {
            BackoffStatus.NoBackoff
        } else {
            backoffCalculator(backoffData, serverTime)
        }
        return ActionHolder(backoffStatus)
    }
}
