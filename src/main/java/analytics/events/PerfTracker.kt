package analytics.events

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * The onboarding's tracker: what its events are built with (as tracking.AnalyticsRequest.Builder takes them:
 * the settings, the event tracker that sends, and the tracker's store), and the names of those events.
 */
class PerfTracker(
    val client: Settings,
    val session: EventTracker,
    val attributes: KeyValueStore,
) {
    enum class EventName(val value: String) {
        BEGIN_TUTORIAL("Begin Tutorial"),
    }
}
