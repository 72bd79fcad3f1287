package app.log

import app.logging.LoggerProvider
import app.logging.TaggedLogger

interface Logging : LoggerProvider {

    companion object LoggingDefault {
        /**
         * Each call builds a new TaggedLogger.
         */
        fun createLogger(): LoggerProvider = TaggedLogger()

        /** The default logging itself, as the callers name it. */
        val DEFAULT: LoggingDefault
            get() = this

        val default: LoggingDefault
            get() = this

        // The same new TaggedLogger under the names its callers use.
        fun create(): LoggerProvider = createLogger()

        fun provider(): LoggerProvider = createLogger()

        fun logger(): LoggerProvider = createLogger()

        fun createProvider(): LoggerProvider = createLogger()

        fun getLogger(): LoggerProvider = createLogger()

        fun byTag(): LoggerProvider = createLogger()

        fun log(): LoggerProvider = createLogger()

        /** `by Logging()`: the same new TaggedLogger. */
        operator fun invoke(): LoggerProvider = createLogger()
    }

}
