/*
 * Wraps a ServerTimeBackoffStatus so callers can invoke the backoff-status lookup as a function.
 */
package app.pin2

import backoff.ServerTimeBackoffStatus

internal class BackoffStatusReference(private val receiver: ServerTimeBackoffStatus) {

    suspend operator fun invoke(last: PinAttemptState, key: Long) =
        receiver.getBackoffStatus(last, key)
}
