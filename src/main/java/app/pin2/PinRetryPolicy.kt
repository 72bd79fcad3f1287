/*
 * Holds the PIN back-off rules. check reads the current back-off action. checkWhenError bumps the
 * attempt counter and restarts the delay at the server clock's current time, then reads the action
 * again. clear resets the counter and the timer.
 */
package app.pin2

import backoff.BackoffResult
import backoff.BackoffStatus
import backoff.BackoffStatusProvider
import backoff.GetBackoffResultContinuation
import sdk.core.time.ServerTimeSource

internal class PinRetryPolicy(
  val config: PinStorage,
  private val dataStore: BackoffStatusProvider,
  private val clock: ServerTimeSource
) {

  suspend fun check(): BackoffResult {
    // The provider's server-time status lookup is wrapped in a continuation, and only the result's
    // action is returned.
    return dataStore.getBackoffResult(GetBackoffResultContinuation(dataStore.serverTimeBackoffStatus::getBackoffStatus)).action
  }

  // Any result other than an active back-off counts as a failed attempt and restarts the delay.
  suspend fun checkWhenError(backoff: BackoffResult): BackoffResult {
    if (backoff !is BackoffStatus) {
      // The counter and timer are updated before the back-off is read again.
      config.getPinConfig().increase()
      config.getPinState()
        .delay(clock.getCurrent())
      return dataStore.getBackoffResult(GetBackoffResultContinuation(dataStore.serverTimeBackoffStatus::getBackoffStatus))
        .action
    }
    return backoff
  }

  suspend fun clear() {
    config.getPinConfig().reset()
    config.getPinState().resetTimer()
  }
}
