package analytics.events

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * The user tracker (app.analytics3.UserTrackerFactory). Built like the onboarding's tracker (PerfTracker): with the
 * settings, the event tracker that sends, and the tracker's store.
 */
class ServiceTypeC(
    val client: Settings,
    val session: EventTracker,
    val attributes: KeyValueStore,
)
