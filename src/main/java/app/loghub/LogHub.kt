package app.loghub

import android.util.Log

/** Where AppLog writes: a tag, a level and a message. */
interface LogHub {
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun write(message: String)
    fun error(tag: String, message: String, e: Throwable)
}

/** Writes to Android's log. */
object DefaultLogHub : LogHub {
    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun write(message: String) {
        Log.println(Log.INFO, "", message)
    }

    override fun error(tag: String, message: String, e: Throwable) {
        Log.e(tag, message, e)
    }
}

/** Writes nowhere, for where Android's log cannot be reached. */
object NoOpLogHub : LogHub {
    override fun debug(tag: String, message: String) = Unit
    override fun info(tag: String, message: String) = Unit
    override fun write(message: String) = Unit
    override fun error(tag: String, message: String, e: Throwable) = Unit
}
