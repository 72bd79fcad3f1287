/*
 * Loads face capture configurations, preferring the cache's in-memory list and otherwise reading
 * the key the cache writes to. A result decoded from storage is not copied back into items, so
 * every call with an empty cache parses storage again.
 */
package pelvator

import com.google.gson.reflect.TypeToken

class FaceConfigGetCoroutine(val cache: FaceCaptureConfigCache) {
    // Returns the in-memory configurations, or falls back to the JSON kept in storage.
    suspend fun runGet(): List<FaceCaptureConfiguration>? {
        val configs = if (cache.items.isNotEmpty()) {
            cache.items
        } else {
            val jsonStorage = cache.storage
            val data = jsonStorage.get("FacePelvaTor")
            if (data == null) {
                return null
            } else {
                val jsonParser = cache.json
                // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
                // FaceCaptureConfiguration objects instead of plain maps.
                val token = object : TypeToken<List<FaceCaptureConfiguration>>() {}
                val listItems = jsonParser.gson()
                        .fromJson<List<FaceCaptureConfiguration>>(data, token.getType())
                return listItems
            }
        }
        return configs
    }
}
