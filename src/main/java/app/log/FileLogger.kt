/*
 * Implements Logger by appending one line per call to a log file through a KeyValueStore. Each
 * line carries a level marker, a timestamp and the topic. Instances are built through create,
 * which takes an Android Context from DependenciesStore and builds a LocalFileCache on external
 * storage under the given path. That cache appends each put as a new line.
 */
package app.log

import android.content.Context
import app.logging.Logger
import com.dramevik.mobileid.sdk.cache.crypto.files.LocalFileCache
import com.dramevik.mobileid.sdk.cache.crypto.files.SetStrategy
import com.dramevik.mobileid.sdk.cache.crypto.files.Type
import di.DependenciesStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import storage.KeyValueStore

internal class FileLogger private constructor(
    private val writer: KeyValueStore,
    fileName: String,
    private val topic: String
) : Logger {

    /**
     * The extension is added here, so create(path, "app", topic) writes to app.log.
     */
    private val fileName = "$fileName.log"

    companion object {
        fun create(path: String, fileName: String, topic: String): FileLogger {
            // create relies on a Context being obtainable from DependenciesStore at the time of
            // the call.
            val context = DependenciesStore.resolve<Context>()
            val writer = LocalFileCache(
                type = Type.External(context),
                strategy = SetStrategy.AppendNewLine,
                path = path
            )

            return FileLogger(
                writer = writer,
                fileName = fileName,
                topic = topic
            )
        }

        /**
         * One formatter shared by all instances; SimpleDateFormat keeps mutable state, so
         * calls to it are synchronized on the formatter.
         */
        private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        /**
         * Formats the current time, for example 2000-01-31 13:05:09, in the US locale.
         */
        private fun currentTimestamp(): String = synchronized(timestampFormat) { timestampFormat.format(Date()) }
    }

    override fun info(message: String) {
        writer.put(
            fileName,
            "[INFO]\t${currentTimestamp()}\t[$topic]: $message"
        )
    }

    override fun debug(message: String) {
        writer.put(
            fileName,
            "[DEBUG]\t${currentTimestamp()}\t[$topic]: $message"
        )
    }

    override fun error(message: String) {
        writer.put(
            fileName,
            "[ERROR]\t[${currentTimestamp()}\t[$topic]: $message"
        )
    }

    /**
     * The cause message follows the text, then each stack frame on its own line.
     */
    override fun errorWithCause(message: String, cause: Throwable) {
        writer.put(
            fileName,
            "[ERROR]\t${currentTimestamp()}\t[$topic]: $message ${cause.message})\n${cause.stackTrace.joinToString("\n")}"
        )
    }

    override fun verbose(message: String) {
        writer.put(
            fileName,
            "[VERBOSE]\t[${currentTimestamp()}\t[$topic]: $message"
        )
    }

}
