/*
 * Exposes a session timeout length, measured in milliseconds.
 */
package app.biometric.dialog

interface TimeoutProvider {
    val timeoutMillis: Long
}
