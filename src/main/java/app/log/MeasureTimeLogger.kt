/*
 * Runs a block, measures its duration and logs the whole milliseconds at info level through a
 * logger with the MeasureTime topic. The block's result is returned unchanged. The functions are
 * inline, so the block runs in the caller's context.
 */
package app.log

import kotlin.time.ExperimentalTime
import kotlin.time.measureTime
import kotlin.time.measureTimedValue

@OptIn(ExperimentalTime::class)
object MeasureTimeLogger {

    /**
     * Delegated to TopicLogger.getValue with this object as receiver, so the tag becomes
     * MeasureTime.MeasureTimeLogger.
     */
    val log by TopicLogger("MeasureTime")

    inline fun <T> measure(block: () -> T): T {
        val (result, duration) = measureTimedValue { block() }
        // A null result logs as "null", because the class name is read only for a non-null value.
        val resultType = result?.let { it::class.simpleName }
        // inWholeMilliseconds truncates, so a block taking 0.8 ms logs 0.
        log.info("$resultType method executed in ${duration.inWholeMilliseconds} milliseconds")
        return result
    }

    inline fun <T> measureNamed(name: String, block: () -> T): T {
        val (result, duration) = measureTimedValue { block() }
        val resultType = result?.let { it::class.simpleName }
        log.info("$name ($resultType) executed in ${duration.inWholeMilliseconds} milliseconds")

        return result
    }

    inline fun measureAndLog(label: String, block: () -> Unit) {
        val duration = measureTime {
            block()
        }.inWholeMilliseconds
        log.info("Measured $label : $duration milliseconds")
    }
}
