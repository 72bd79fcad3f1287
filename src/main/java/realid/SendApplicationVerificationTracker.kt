package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * The verification tracker of sending an application; it takes the same three dependencies as
 * the other send-application trackers.
 */
class SendApplicationVerificationTracker(
    val settings: Settings,
    val analytics: EventTracker,
    private val cache: KeyValueStore
)
