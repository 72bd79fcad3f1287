package retry

/**
 * A retry policy (credentials2's RetryGate, PollingGate): its limits, and whether a failed call is
 * tried again.
 */
interface RetryPolicy {
    val config: RetrySettings

    suspend fun shouldRetry(): Boolean
}

/**
 * A retry policy's limits: the waits between attempts in milliseconds, the number of attempts and
 * the time after which retrying stops.
 */
interface RetrySettings {
    val intervals: List<Int>
    val maxAttempts: Int
    val timeoutMillis: Long
}
