package app.log3

import app.logging.LoggerProvider
import app.logging.TaggedLogger

interface LoggerFactory : LoggerProvider {

    companion object DefaultLoggerFactory {
        fun create(): LoggerProvider = TaggedLogger()
    }
}
