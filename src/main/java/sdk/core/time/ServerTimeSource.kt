/*
 * A suspending source of the current server time as a Long.
 */
package sdk.core.time

interface ServerTimeSource {
    suspend fun getCurrent(): Long
}
