package pelvator

import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

class FaceCaptureConfigCache(val storage: KeyValueStore, val json: JsonParser) {
    val items: ArrayList<FaceCaptureConfiguration> = ArrayList()

    suspend fun saveConfigurations(list: List<FaceCaptureConfiguration>): Unit = withContext(Dispatchers.IO) {
        // Items are replaced, matching storage, which holds only the latest list.
        items.clear()
        items.addAll(list)
        storage.put("FacePelvaTor", json.toJson(list))
    }
}
