package app.pin2

/**
 * The stored time of the last PIN attempt, in milliseconds; 0 when none is stored.
 */
data class ServerTimeResponse(val serverTime: Long)
