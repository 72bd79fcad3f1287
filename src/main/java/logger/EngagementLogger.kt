package logger

import android.util.Log
import app.debug.DebugCategory
import app.presentment.LoggerConfig
import logging.LoggerRegistry

/**
 * The presentment's step log: a step is written when it is mandatory or when its category ("DEBUG",
 * "TTM" for transaction times, "TBS" for troubleshooting) is among the configured ones, with the
 * time since the transaction started.
 */
class EngagementLogger(val registry: LoggerRegistry?) {
    var categories: Set<DebugCategory> = setOf(DebugCategory.TROUBLESHOOTING)
    var config: LoggerConfig? = null

    fun log(startTime: Long, message: String, flowName: String, categoryName: String, colTag: String, isMandatory: Boolean) {
        val category = when (categoryName) {
            "DEBUG" -> DebugCategory.DEBUG
            "TTM" -> DebugCategory.TRANSACTION_TIME
            "TBS" -> DebugCategory.TROUBLESHOOTING
            else -> null
        }
        if (!isMandatory && category !in categories) return
        Log.d(flowName, "[$categoryName][$colTag] $message (+${System.currentTimeMillis() - startTime} ms)")
    }

    /** The categories and the destination that the session's settings ask for. */
    class Builder {
        var categories: List<DebugCategory> = emptyList()
        var destination: LoggerRegistry? = null

        fun configure(vararg categories: DebugCategory, destination: LoggerRegistry?): Builder {
            this.categories = categories.toList()
            this.destination = destination
            return this
        }
    }
}
