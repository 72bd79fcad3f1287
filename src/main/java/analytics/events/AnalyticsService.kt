package analytics.events

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

/**
 * Receives the enrollment's analytics: its start, each named event, and its end, each sent as the
 * enrollment's analytics event (built as the other flow trackers build theirs: the settings, the
 * event tracker that sends, and the tracker's store) with the step as its action.
 */
class AnalyticsService(
    val settings: Settings,
    val tracker: EventTracker,
    private val cache: KeyValueStore,
) {
    fun sendStart() = send(BEGIN)

    fun sendEvent(event: String) = send(event)

    fun sendEnd() = send(END)

    private fun send(action: String) {
        AnalyticsRequest.Builder(settings, tracker, NAME).apply {
            setCache(cache)
            properties[ACTION] = action
        }.build().send()
    }

    companion object {
        const val NAME = "Enrollment"
        const val ACTION = "Action"
        const val BEGIN = "Begin"
        const val END = "End"
    }
}
