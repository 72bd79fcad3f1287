/*
 * Adapts a Firebase Performance trace to TraceHandle by passing the start and stop calls straight
 * through.
 */
package app.perf

import app.buildinfo.TraceHandle
import com.google.firebase.perf.metrics.Trace

internal class PerfTrace(private val trace: Trace) : TraceHandle {
    override fun start() {
        trace.start()
    }

    override fun stop() {
        trace.stop()
    }
}
