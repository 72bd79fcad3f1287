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
        val parameters: MutableMap<String, String> get() = properties
        /** The store of the sending tracker; named apart, so that a caller's own `cache` stays its own. */
        var store: KeyValueStore? = null
            private set

        fun setCache(cache: KeyValueStore) = apply { store = cache }
        fun setScreen(cache: KeyValueStore) = setCache(cache)
        fun addExtras(cache: KeyValueStore) = setCache(cache)

        fun build() = AnalyticsRequest(analytics, name, properties.toMap())
    }
}
