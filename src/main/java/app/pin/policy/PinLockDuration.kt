package app.pin.policy

import time.TimeProvider

/**
 * Turns the time at which a blocked PIN may be tried again into the lockout left from now, on the
 * clock the backoff was computed with (the server's), as the inbox's PIN error does.
 */
class PinLockDuration(private val timeProvider: TimeProvider) {

    fun lockoutTimeFor(nextAttemptTime: Long): Long = nextAttemptTime - timeProvider.currentTimeMillis()
}
