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

    /** [errorWithCause] with the cause first, as `log.exception(e, "...")` calls it. */
    fun exception(cause: Throwable, message: String) = errorWithCause(message, cause)

    /** Lazily built messages: the lambda runs only when the call is made. */
    fun v(message: () -> String) = verbose(message())

    fun d(message: () -> String) = debug(message())

    fun logD(message: () -> String) = debug(message())

    fun i(message: () -> String) = info(message())

    fun w(message: () -> String) = info(message())

    fun e(message: () -> String) = error(message())

    fun e(cause: Throwable?, message: () -> String?) =
        if (cause != null) errorWithCause(message().orEmpty(), cause) else error(message().orEmpty())

    fun w(cause: Throwable?, message: () -> String?) = info(message().orEmpty() + ": " + cause)

    fun d(cause: Throwable?, message: () -> String?) = debug(message().orEmpty() + ": " + cause)

    fun error(cause: Throwable?, message: () -> String) =
        if (cause != null) errorWithCause(message(), cause) else error(message())

    fun error(cause: Throwable?, message: String) = error(cause) { message }

    /** Logs the throwable alone, under its own description. */
    fun error(cause: Throwable) = errorWithCause(cause.toString(), cause)

    fun debug(message: () -> String) = debug(message())

    /** A debug line under a sub-tag (the barcode screen logs the selected context's id and name). */
    fun debug(tag: String, message: String) = debug("$tag: $message")

    fun verbose(message: () -> String) = verbose(message())

    fun trace(message: () -> String) = verbose(message())

    /** Marks that the calling method ran: logs its name. */
    fun trace() = verbose(Throwable().stackTrace.getOrNull(1)?.methodName.orEmpty())

    // The plain-text forms of the short names, as callers pass a ready message.
    fun i(message: String) = info(message)

    fun e(message: String) = error(message)

    fun d(message: String) = debug(message)

    /** A debug line whose message the build left out. */
    fun d() = debug("")

    /** An error line whose message the build left out. */
    fun e() = error("")

    fun w(message: String) = info(message)

    fun i(cause: Throwable) = info(cause.toString())

    /** An error line for [throwable] alone, with its message (JaldaLorViewModel, DordeVikViewModel). */
    fun e(throwable: Throwable) = errorWithCause(throwable.message.orEmpty(), throwable)

    /** The plain-text form of [v] (DalviRiaService passes ready messages). */
    fun v(message: String) = verbose(message)

    fun info(message: () -> String) = info(message())

    fun error(message: () -> String) = error(message())

    /** Logs the start of a step (ValneRiaService: a key rotation of the credential with this id). */
    fun logStart(message: String) = debug("start: $message")

    /** Logs the end of a step, with its outcome: an id, a word or the error it ended with. */
    fun logFinish(messageOrError: Any?) = debug("finish: $messageOrError")
}
