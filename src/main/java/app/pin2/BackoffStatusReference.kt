package app.pin2

import backoff.ServerTimeBackoffStatus

class BackoffStatusReference(private val receiver: ServerTimeBackoffStatus) {

    /**
     * Lets a call site use the reference as a function; arguments pass through unchanged.
     */
    suspend operator fun invoke(last: BackoffPeriodData, key: Long) =
        receiver.getBackoffStatus(last, key)
}
