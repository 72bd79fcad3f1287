package app.timestamp

import storage.KeyValueStore

/**
 * Holds the time the server last reported, under "SERVER_TIMESTAMP" in the key-value store.
 */
class ServerTimestampStore(private val store: KeyValueStore) {

    val storage: ServerTimestampStore
        get() = this

    fun getString(key: String): String? = store.get(key)
}
