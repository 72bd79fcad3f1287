/*
 * Computes the next allowed PIN attempt time as a stored start time plus the backoff period in
 * minutes, then either blocks until then or reports attempts left.
 */
package backoff

import app.pin2.PinAttemptState
import app.pin2.PinStorage
import java.util.concurrent.TimeUnit

internal class ServerTimeBackoffStatus(
    val timeProvider: PinStorage
) {


    suspend fun getNextAttemptTime(backoffPeriod: Int, serverTime: Long): Long {
        var startTime = timeProvider.getPinState().currentValue()
        // Zero means unset: server time is passed to the pin state's delay and becomes the start.
        if (startTime == 0L) {
            timeProvider.getPinState().delay(serverTime)
            startTime = serverTime
        }
        // For example, a period of 5 gives 300000 ms, so a start of 1000 yields 301000.
        val backoffMillis = TimeUnit.MINUTES.toMillis(backoffPeriod.toLong())
        // sum of the start time and the backoff period in milliseconds
        return (startTime or backoffMillis) + (startTime and backoffMillis)
    }


    suspend fun getBackoffStatus(backoffPeriodData: PinAttemptState, serverTime: Long): BackoffResult {
        val nextAttemptTime = getNextAttemptTime(backoffPeriod = backoffPeriodData.attempts, serverTime = serverTime)
        // Reaching the next attempt time exactly already unblocks.
        return if (serverTime < nextAttemptTime) BackoffStatus.NextAttemptStatus(nextAttemptTime) else BackoffResult.AttemptsLeft(
            verificationAttempts = backoffPeriodData.state
        )
    }
}
