package logging

import logging.Logger

/**
 * Interface that defines the contract for application to register logger..
 */
interface LoggerRegistry {
    /**
     * Adds a logger for the application to use.
     */
    fun registerLogger(logger: Logger)
}
