package analytics.events

/** Receives the enrollment's analytics: its start, each named event, and its end. */
interface AnalyticsService2 {
    fun sendStart()

    fun sendEvent(event: String)

    fun sendEnd()
}
