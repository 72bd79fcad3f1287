package analytics

/**
 * Minimalistic event sink.
 */
interface EventSink {

    /**
     * Implementations report one application start event per call.
     */
    fun trackStart()
}
