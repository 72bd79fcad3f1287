package app.presentment

import app.log4.LogLevel
import logging.LoggerRegistry

/**
 * The presentment log's levels and where the application takes its logs (the session's settings).
 * Debug level lets the flagged (personal) and plain debug messages through; with no level, nothing
 * is logged.
 */
class DebugConfig(val levels: Set<LogLevel>, val registry: LoggerRegistry?) {
    val isEnabled: Boolean
        get() = LogLevel.DEBUG in levels

    val isSuppressed: Boolean
        get() = levels.isEmpty()
}
