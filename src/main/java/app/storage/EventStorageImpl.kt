package app.storage

import app.event.Event2
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * An [EventStorage] over a store of serialized entries: each event is kept as its JSON text
 * (GsonHolder's serializer) and read back as a JSON object.
 */
class EventStorageImpl(private val store: CredentialSetConverter) : EventStorage {

    override fun readEntries(): List<JsonObject> =
        store.readEntries().map { JsonParser.parseString(it).asJsonObject }

    override fun append(event: Event2) {
        store.append(GsonHolder.getGson().toJson(event))
    }

    override fun clear() {
        store.clear()
    }

    // The sent entries lead the stored ones; only those after them are written back.
    override fun remove(entries: List<JsonObject>) {
        val sent = entries.toMutableList()
        val rest = store.readEntries().dropWhile { sent.remove(JsonParser.parseString(it).asJsonObject) }
        store.clear()
        rest.forEach { store.append(it) }
    }
}
