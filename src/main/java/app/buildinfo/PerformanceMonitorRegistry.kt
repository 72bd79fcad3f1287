package app.buildinfo

/**
 * Process-wide access point for the active [PerformanceMonitor].
 */
object PerformanceMonitorRegistry {
    /** Monitor in use; stays `null` until one is assigned. */
    @JvmField
    var delegate: PerformanceMonitor? = null

    /** The assigned monitor; throws if none has been assigned yet. */
    val current: PerformanceMonitor
        get() = checkNotNull(delegate) { "Performance monitoring is not initalized" }

    fun getDelegate(): PerformanceMonitor = current

    /** The registry itself, as Java-form callers reach it. */
    val instance: PerformanceMonitorRegistry get() = this
}
