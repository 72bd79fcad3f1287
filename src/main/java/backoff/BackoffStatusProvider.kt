/*
 * Reads the stored backoff period and, only when it is positive, fetches server time and passes
 * both to the continuation that builds the status.
 */
package backoff

import app.pin2.ActionHolder
import app.pin2.BackoffPeriodProvider
import sdk.core.time.ServerTimeSource

internal class BackoffStatusProvider(
    val dataSource: BackoffPeriodProvider,
    val timeService: ServerTimeSource,
    val serverTimeBackoffStatus: ServerTimeBackoffStatus
) {

    suspend fun getBackoffResult(resultBuilder: GetBackoffResultContinuation): ActionHolder {
        val backoffPeriod = dataSource.getBackoffPeriod()
        // Zero or negative means no backoff, so server time is never fetched.
        if (backoffPeriod.attempts <= 0) {
            return ActionHolder(BackoffResult.AttemptsLeft(verificationAttempts = backoffPeriod.state))
        } else {
            val serverTime = timeService.getCurrent()
            return resultBuilder(backoffPeriod, serverTime)
        }

    }



}
