package analytics.events

import app.analytics3.EventTracker
import settings.Settings

/**
 * The recorder of named events (app.analytics3.EventRecorderFactory). Built like the onboarding's tracker (PerfTracker): with the
 * settings, the event tracker that sends.
 */
class EventRecorder(
    val client: Settings,
    val session: EventTracker,
)
