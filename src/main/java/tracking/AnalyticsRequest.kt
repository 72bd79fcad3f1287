package tracking

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

/** One analytics event: its name and properties, sent through the event tracker. */
class AnalyticsRequest private constructor(
    private val analytics: EventTracker,
    val name: String,
    val properties: Map<String, String>,
) {
    fun send() = analytics.tagEvent(name, properties)

    class Builder(val settings: Settings, private val analytics: EventTracker, private val name: String) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        val params: MutableMap<String, String> get() = properties
        var cache: KeyValueStore? = null
            private set

        fun setCache(cache: KeyValueStore) = apply { this.cache = cache }

        fun build() = AnalyticsRequest(analytics, name, properties.toMap())
    }
}
