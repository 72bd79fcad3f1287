package app.logging

/**
 * Logger chosen when logcat is available. Its methods produce no output.
 *
 * @param tag Base tag for all logs
 * @see Logger for the interface implemented by this class
 * @see ConsoleLogger for the console implementation
 * @see LogcatProbe for availability check
 */
class LogcatLogger(tag: String) : Logger {

    /**
     * All methods are empty, so the tag is ignored and choosing this logger silences every log
     * call.
     */
    override fun verbose(message: String) {
    }

    override fun debug(message: String) {
    }

    override fun info(message: String) {
    }

    override fun error(message: String) {
    }

    override fun errorWithCause(message: String, cause: Throwable) {
    }
}
