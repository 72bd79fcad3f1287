package app.pin.policy

import sdk.core.time.ServerTimeSource

/**
 * Turns the time at which a blocked PIN may be tried again into the lockout left from now, on the
 * clock the backoff was computed with (the server's: the SDK's BackoffStatusProvider reads the same
 * ServerTimeSource), as the inbox's PIN error does.
 */
class PinLockDuration(private val serverTimeSource: ServerTimeSource) {

    suspend fun lockoutTimeFor(nextAttemptTime: Long): Long = nextAttemptTime - serverTimeSource.getCurrent()
}
