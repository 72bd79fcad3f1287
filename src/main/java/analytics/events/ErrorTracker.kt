package analytics.events

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * The tracker of the errors the app reports (app.analytics3.ErrorTrackerFactory). Built like the onboarding's tracker (PerfTracker): with the
 * settings, the event tracker that sends, and the tracker's store.
 */
class ErrorTracker(
    val client: Settings,
    val session: EventTracker,
    val attributes: KeyValueStore,
)
