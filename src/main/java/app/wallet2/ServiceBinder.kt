/*
 * Keeps the configuration in memory, backed by a key-value store as JSON via the NetworkConfig
 * mapper; get prefers memory, then parses storage and memoizes, while save updates both.
 */
package app.wallet2

import app.wallet.config.RemoteCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

class ServiceBinder(private val cache: KeyValueStore, private val converter: NetworkConfig) {

    private var cachedConfig: RemoteCredentials? = null

    suspend fun get(): RemoteCredentials? =
        withContext(Dispatchers.IO) {
            // Returns null when neither memory nor storage holds a value; nothing is memoized
            // then, so the next call reads storage again.
            return@withContext cachedConfig ?: cache.get(STORAGE_KEY)?.let {
                converter.json.mapper.fromJson(it, RemoteCredentials::class.java).also { cachedConfig = it }
            }
        }

    suspend fun save(config: RemoteCredentials) {
        withContext(Dispatchers.IO) {
            cachedConfig = config
            val raw = converter.json.mapper.toJson(config)
            cache.put(STORAGE_KEY, raw)
        }
    }

    companion object {
        /**
         * Key under which the wallet configuration is stored
         */
        private const val STORAGE_KEY = "midAppPelvaTor"
    }
}
