package app.mid

import org.json.JSONArray
import storage.KeyValueStore

/**
 * Keeps the ids of pending items, and turns a set of ids into the JSON text that is stored and back.
 */
class PendingItemsStore(val store: KeyValueStore) {

    fun toJson(items: Set<String>): String = JSONArray(items.toList()).toString()

    fun fromJson(json: String): Set<String> {
        val array = JSONArray(json)
        return (0 until array.length()).mapTo(LinkedHashSet()) { array.getString(it) }
    }
}
