package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * Holds its dependencies but sends nothing; only the event name is defined.
 */
class RealIdTimeOutTracker(
    private val settings: Settings,
    private val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    /** The parts the time-out event is built from, under the names the expiry screen reads. */
    val category: Settings get() = settings
    val action: EventTracker get() = analytics
    val extras: KeyValueStore get() = cache

    companion object {
        const val NAME = "RealID TimeOut"
    }
}
