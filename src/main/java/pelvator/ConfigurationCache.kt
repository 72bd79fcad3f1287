/*
 * Stores a single PelvaTor configuration as JSON in a key-value store taken from the cache
 * factory, doing both reads and writes on the IO dispatcher.
 */
package pelvator

import app.wallet2.PelvaTor
import cache.CacheFactory
import http.JsonParser
import http.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

internal class ConfigurationCache(
    cacheFactory: CacheFactory
) {

    private val storage: KeyValueStore = cacheFactory.findCache(STORAGE_KEY)

    suspend fun configuration() = withContext(Dispatchers.IO) {
        // A missing key yields null rather than an exception.
        storage[CONFIG_FILE_KEY]?.let { file ->
            JsonParser().gson.fromJson(file, PelvaTor::class.java)
        }
    }

    suspend fun save(configuration: PelvaTor) {
        withContext(Dispatchers.IO) {
            // Writes under one fixed key, so each save replaces the previous copy.
            storage.put(CONFIG_FILE_KEY, toJson(configuration))
        }
    }

    companion object {
        private const val STORAGE_KEY = "configuration_cache"
        private const val CONFIG_FILE_KEY = "config_file_cache_key"
    }

}
