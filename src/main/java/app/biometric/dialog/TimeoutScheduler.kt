/*
 * Schedules a suspend action to run after a timeout; CancellableSessionDialog passes the timeout
 * in milliseconds.
 */
package app.biometric.dialog

interface TimeoutScheduler {
    fun schedule(timeout: Long, action: suspend () -> Unit)
}
