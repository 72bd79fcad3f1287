package app.logging

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logger implementation that prints to the system console.
 *
 * Each line has the form `[timestamp][tag/LEVEL] message`.
 *
 * @param tag Base tag for all logs
 */
class ConsoleLogger(private val tag: String) : Logger {
    private companion object {
        /**
         * SimpleDateFormat is not thread-safe, and this single instance is shared by every
         * ConsoleLogger, so calls to it are synchronized on it. It also uses the default locale
         * and time zone.
         */
        private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    }

    override fun verbose(message: String) {
        writeInternal("v", message)
    }

    override fun debug(message: String) {
        writeInternal("d", message)
    }

    override fun info(message: String) {
        writeInternal("i", message)
    }

    override fun error(message: String) {
        writeInternal("e", message)
    }

    override fun errorWithCause(message: String, cause: Throwable) {
        val stackTrace = cause.stackTraceToString()
        // The cause message appears before the trace. A null message prints as "null".
        writeInternal("e", "$message - ${cause.message}\n$stackTrace")
    }

    private fun writeInternal(level: String, message: String) {
        val timestamp = synchronized(timestampFormat) { timestampFormat.format(Date()) }
        val fullMessage = buildString {
            append("[")
            append(timestamp)
            append("][")
            append(tag)
            append('/')
            // Example: "e" becomes "E", giving a line like "[2000-01-01 00:00:00.000][app.Foo/E]
            // msg".
            append(level.uppercase(Locale.getDefault()))
            append("] ")
            append(message)
        }
        println(fullMessage)
    }
}
