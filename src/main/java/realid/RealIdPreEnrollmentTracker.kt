package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * Holds its dependencies and sends nothing itself: the caller builds the event from them.
 */
class RealIdPreEnrollmentTracker(
    private val settings: Settings,
    private val analytics: EventTracker,
    private val cache: KeyValueStore
) : AnalyticsTracker {

    override val client: Settings get() = settings
    override val category: EventTracker get() = analytics
    override val screen: KeyValueStore get() = cache

    companion object {
        const val NAME = "RealID PreEnrollment"
    }
}
