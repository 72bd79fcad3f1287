package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/**
 * A tracker whose event is built by its caller: the settings, the event tracker and the cache that
 * an analytics request is built with (tracking.AnalyticsRequest.Builder(client, category, name)
 * .setScreen(screen)).
 */
interface AnalyticsTracker {
    val client: Settings
    val category: EventTracker
    val screen: KeyValueStore
}
