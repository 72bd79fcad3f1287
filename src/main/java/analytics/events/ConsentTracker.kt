package analytics.events

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * The tracker of the user's analytics consent (app.analytics3.ConsentTrackerFactory). Built like the onboarding's tracker (PerfTracker): with the
 * settings, the event tracker that sends, and the tracker's store.
 */
class ConsentTracker(
    val client: Settings,
    val session: EventTracker,
    val attributes: KeyValueStore,
)
