/*
 * Forwards debug, info, verbose, error and raw write messages to a log hub under one fixed tag.
 * The hub is picked lazily on first use: DefaultLogHub, or NoOpLogHub if reaching DefaultLogHub
 * throws a RuntimeException. Because of lazy, that choice holds for every later call.
 */
package app.log

import app.loghub.DefaultLogHub
import app.loghub.NoOpLogHub

object AppLog {

    /**
     * Constant switch; when false every method returns before touching the provider.
     */
    private val enabled = true

    private val provider = lazy {
        try {
            DefaultLogHub
        } catch (e: RuntimeException) {
            NoOpLogHub
        }
    }

    fun debug(message: String) {
        if (enabled) {
            provider.value.debug(
                tag = "mobileID.Log.mobileID.Log",
                message = message
            )
        }
    }

    fun info(message: String) {
        if (enabled) {
            provider.value.info(
                tag = "mobileID.Log.mobileID.Log",
                message = message
            )
        }
    }

    /**
     * Passes the message alone, with no tag or level.
     */
    fun write(message: String) {
        if (enabled) {
            provider.value.write(message)
        }
    }

    /**
     * Verbose messages go to the hub at debug level.
     */
    fun verbose(message: String) {
        if (enabled) {
            provider.value.debug(
                tag = "mobileID.Log.mobileID.Log",
                message = message
            )
        }
    }

    fun error(message: String, throwable: Throwable) {
        if (enabled) {
            provider.value.error(
                tag = "mobileID.Log.mobileID.Log",
                message = message,
                e = throwable
            )
        }
    }



}
