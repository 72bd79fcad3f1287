package time

/** The current time in epoch milliseconds; the "SERVER_TIME" one follows the server's clock. */
fun interface TimeProvider {
    fun currentTimeMillis(): Long
}
