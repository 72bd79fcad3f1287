package app.buildinfo

/**
 * Boundary for runtime performance monitoring (function tracing).
 */
interface PerformanceMonitor {

    /**
     * Starts a custom trace for the given [key] label.
     *
     * @param key the trace label to start.
     */
    fun startTrace(key: TraceHandle.Key)

    /**
     * Stops a previously started trace for the given [key] label.
     *
     * @param key the trace label to stop.
     */
    fun stopTrace(key: TraceHandle.Key)

    fun start(key: TraceHandle.Key) = startTrace(key)

    fun stop(key: TraceHandle.Key) = stopTrace(key)

    /** Whether this monitor is enabled: `true` when traces are recorded. */
    val isEnabled: Boolean
}
