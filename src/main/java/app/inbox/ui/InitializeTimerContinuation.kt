/*
 * Schedules a one-shot expiration task for an inbox item, timed to its notification's expiration
 * date.
 */
package app.inbox.ui

import java.util.Date
import java.util.Timer
import kotlin.math.max

// One background thread shared by every item's expiration task.
private val expirationTimer: Timer by lazy { Timer(true) }

internal fun InboxItemViewModel.initializeTimerContinuation() {
  val expirationDate: Date = notification.getExpirationDate() ?: return
  // Past dates clamp to 0, so expired items are emptied immediately.
  val delayMillis = max(expirationDate.time - System.currentTimeMillis(), 0L)
  timerTask = ExpirationTimerTask(this).also {
    expirationTimer.schedule(it, delayMillis)
  }
}
