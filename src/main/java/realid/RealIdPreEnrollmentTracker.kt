package realid

import app.analytics3.EventTracker
import settings.Settings2
import storage.KeyValueStore

/**
 * Holds its dependencies but sends nothing; only the event name is defined.
 */
class RealIdPreEnrollmentTracker(
    private val settings: Settings2,
    private val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    companion object {
        const val NAME = "RealID PreEnrollment"
    }
}
