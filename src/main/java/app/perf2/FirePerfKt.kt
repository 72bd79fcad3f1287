package app.perf2

import app.firebase.Firebase
import app.buildinfo.PerformanceMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.metrics.i_2

internal const val LIBRARY_NAME: String = "fire-perf-ktx"

/**
 * Returns the default [PerformanceMonitor] instance.
 */
internal fun Firebase.performance(): PerformanceMonitor = PerformanceMonitor.getInstance()

/**
 * Starts this [Trace], executes [block] and stops the trace.
 *
 * @return value that was returned from [block].
 */
public inline fun <T> Trace.trace(block: Trace.() -> T): T {
    // The trace is started before the try, so stop runs only for a trace that was started.
    start()
    return try {
        block()
    } finally {
        // Runs even when block throws, so a failing block never leaves the trace running.
        stop()
    }
}

/**
 * Starts a [Trace] named [traceName], executes [block] and stops the trace.
 *
 * @return value that was returned from [block].
 */
public inline fun <T> trace(traceName: String, block: Trace.() -> T): T {
    return Trace.c(traceName).trace(block)
}

/**
 * Starts this [i_2], executes the [block] and stops
 * this [i_2].
 */
public inline fun i_2.measure(block: i_2.() -> Unit) {
    // Paired with i in the finally below, which runs whether or not block completes normally.
    h()
    try {
        block()
    } finally {
        i()
    }
}
