package app.logging

/**
 * Checks whether logcat is available in the current environment.
 *
 * Used to select between [LogcatLogger] and [ConsoleLogger].
 */
internal object LogcatProbe : () -> Boolean {
    /**
     * Attempts to instantiate a [LogcatLogger].
     *
     * @return true if the instantiation succeeded, false if it threw a RuntimeException
     */
    override fun invoke(): Boolean {
        return try {
            // Only a RuntimeException counts as unavailable. Errors and checked exceptions still
            // propagate out of the lazy initializer.
            LogcatLogger("").let { true }
        } catch (e: RuntimeException) {
            // If not available, defaults to ConsoleLogger
            false
        }
    }
}
