package app.log

import app.logging.LoggerProvider
import app.logging.TaggedLogger

interface Logging : LoggerProvider {

    companion object LoggingDefault {
        /**
         * Each call builds a new TaggedLogger.
         */
        fun createLogger(): LoggerProvider = TaggedLogger()
    }

}
