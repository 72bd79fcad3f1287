/*
 * Reads the timeout in seconds from settings on every access and converts it to milliseconds, so
 * 30 becomes 30000.
 */
package app.biometric.dialog

import settings.Settings
import java.util.concurrent.TimeUnit

class SettingsTimeoutProvider(private val settings: Settings) : TimeoutProvider {
    override val timeoutMillis: Long
        get() {
            return TimeUnit.SECONDS.toMillis(settings.configuration().sessionConfig().timeoutSeconds.toLong())
        }
}
