package app.loghub

import app.logging.Logger

/** A logger that hands every message to each of its loggers, in order. */
class CompositeLogger(private val loggers: List<Logger>) : Logger {

    override fun verbose(message: String) = loggers.forEach { it.verbose(message) }

    override fun debug(message: String) = loggers.forEach { it.debug(message) }

    override fun info(message: String) = loggers.forEach { it.info(message) }

    override fun error(message: String) = loggers.forEach { it.error(message) }

    override fun errorWithCause(message: String, cause: Throwable) =
        loggers.forEach { it.errorWithCause(message, cause) }
}
