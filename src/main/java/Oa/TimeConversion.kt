package Oa

/**
 * Turns a server's Retry-After wait (seconds) into the whole minutes shown to the person, rounded
 * up so that a wait under a minute still reads as one.
 */
object TimeConversion {

    fun convert(retryAfterSeconds: Long): Long = (retryAfterSeconds + 59) / 60
}
