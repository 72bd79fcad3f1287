/*
 * Persists one wallet status under a fixed key, running store access on the IO dispatcher.
 */
package app.mid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

class MidAppStatusCache(val cache: KeyValueStore) {

    suspend fun get(): WalletStatus? = withContext(Dispatchers.IO) {
        // Stored as the enum name; valueOf throws on text that matches no constant.
        cache.get(CACHE_NAME)?.let { WalletStatus.valueOf(it) }
    }

    suspend fun save(status: WalletStatus) {
        withContext(Dispatchers.IO) {
            cache.put(CACHE_NAME, status.name)
        }
    }

    private companion object {
        const val CACHE_NAME = "MidAppStatusCache"
    }
}
