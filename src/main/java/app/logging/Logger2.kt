package app.logging

/**
 * Standard logging interface for the application.
 *
 * - [verbose]: For very detailed debugging information
 * - [debug]: For diagnostic information
 * - [info]: For informational messages
 * - [error]: For error messages
 * - [errorWithCause]: For errors with exception details
 */
interface Logger {
    /**
     * Verbose log for detailed debugging information.
     */
    fun verbose(message: String)

    /**
     * Log for diagnostic information.
     */
    fun debug(message: String)

    /**
     * Log for informational messages.
     */
    fun info(message: String)

    /**
     * Log for errors.
     */
    fun error(message: String)

    /**
     * Log for errors, including the details of the given throwable.
     */
    fun errorWithCause(message: String, cause: Throwable)
}
