/*
 * Exposes the credentials order stored under one key in the key-value store, empty when absent,
 * and can delete it.
 */
package app.credentials

import storage.KeyValueStore

public class CredentialsOrderCache(cache: KeyValueStore) {
    val cache: KeyValueStore
    public val credentialsOrder: String

        get() {
            return cache.get("credentialsOrder") ?: ""
        }

    init {
        this.cache = cache
    }

    public fun clearCredentialsOrder() {
        cache.remove("credentialsOrder")
    }
}
