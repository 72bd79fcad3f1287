package realid

import app.analytics3.EventTracker
import settings.Settings2
import storage.KeyValueStore

/**
 * Holds its dependencies and sends nothing itself: the caller builds the event from them.
 */
class RealIdPreEnrollmentTracker(
    private val settings: Settings2,
    private val analytics: EventTracker,
    private val cache: KeyValueStore
) : AnalyticsTracker {

    override val client: Settings2 get() = settings
    override val category: EventTracker get() = analytics
    override val screen: KeyValueStore get() = cache

    companion object {
        const val NAME = "RealID PreEnrollment"
    }
}
