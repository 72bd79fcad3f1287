package logging

import app.log4.DebugLogEntry as Logger

/**
 * Interface that defines the contract for application to register logger..
 */
interface LoggerRegistry {
    /**
     * Adds a logger for the application to use.
     */
    fun registerLogger(logger: Logger)
}
