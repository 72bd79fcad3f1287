/*
 * Holds a shared, lazily created Logger plus helpers that log only when enabled is true.
 */
package app.log3

internal const val TAG = "mobileID.Log"

object MobileIdLog {
    @JvmField
    val enabled = true

    /**
     * The default lazy is synchronized, so once LoggerInitializer succeeds it does not run again
     * and every caller shares its result.
     */
    val logger by lazy(LoggerInitializer)

    // Falls back to the console logger when the silent logger cannot be obtained
    object LoggerInitializer : () -> Logger {

        override fun invoke(): Logger = try {
            SilentLogger.INSTANCE
        } catch (e: RuntimeException) {
            ConsoleLogger.INSTANCE
        }

    }

    fun logWarning(message: String) {
        if (enabled) {
            logger.warn("$TAG.mobileID.Log", message)
        }
    }

    /**
     * Unlike the warning and debug helpers, this one logs under the bare TAG, without the extra
     * suffix.
     */
    fun logInfo(message: String) {
        if (enabled) {
            logger.info(TAG, message)
        }
    }

    fun logDebug(message: String) {
        if (enabled) {
            logger.debug("$TAG.mobileID.Log", message)
        }
    }

}
