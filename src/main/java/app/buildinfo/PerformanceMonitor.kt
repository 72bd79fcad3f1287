package app.buildinfo

/**
 * Boundary for runtime performance monitoring (function tracing).
 */
interface PerformanceMonitor {

    /**
     * Starts a custom trace for the given [entry] label.
     *
     * @param entry the trace label to start.
     */
    fun startTrace(entry: CredentialSetConverter.Entry)

    /**
     * Stops a previously started trace for the given [entry] label.
     *
     * @param entry the trace label to stop.
     */
    fun stopTrace(entry: CredentialSetConverter.Entry)

    /**
     * Whether this monitor is enabled.
     *
     * @return `true` when traces are recorded.
     */
    fun isEnabled(): Boolean
}
