package app.log3

import app.logging.LoggerProvider
import app.logging.TaggedLogger

interface LoggerFactory : LoggerProvider {

    companion object DefaultLoggerFactory {
        /** The default factory itself, as the callers name it. */
        val DEFAULT: DefaultLoggerFactory
            get() = this

        fun create(): LoggerProvider = TaggedLogger()

        // The same default provider under the names its callers use; a given tag prefixes the logger's tags.
        fun create(tag: String): LoggerProvider = TaggedLogger(tag)

        fun logger(tag: String = ""): LoggerProvider = TaggedLogger(tag)

        fun provider(): LoggerProvider = create()

        fun loggerProvider(): LoggerProvider = create()

        fun createProvider(): LoggerProvider = create()

        fun createLogger(): LoggerProvider = create()

        fun default(): LoggerProvider = create()

        fun lazy(): LoggerProvider = create()

        fun log(): LoggerProvider = create()

        fun getLogger(tag: String = ""): LoggerProvider = TaggedLogger(tag)

        fun forInstance(): LoggerProvider = create()

        fun logging(): LoggerProvider = create()

        fun newFullTagLogger(): LoggerProvider = create()

        operator fun invoke(): LoggerProvider = create()

        fun taggedLogger(tag: String): LoggerProvider = TaggedLogger(tag)

        fun tag(tag: String): LoggerProvider = TaggedLogger(tag)
    }
}
