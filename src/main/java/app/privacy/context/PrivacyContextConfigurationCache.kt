/*
 * Caches privacy configurations per document type and jurisdiction in two levels. An in-memory
 * synchronized map sits in front of a key-value store holding JSON. Reads try memory first, then
 * storage, and fill memory on a hit. Saves write both levels, and both operations run on the IO
 * dispatcher.
 */
package app.privacy.context

import app.privacy.PrivacyConfig
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore
import java.util.Collections

class PrivacyContextConfigurationCache(
    private val cache: KeyValueStore,
    private val converter: ConfigConverter,
) {
    /**
     * Synchronized map accessed from IO threads.
     */
    private val entries: MutableMap<String, PrivacyConfig> = Collections.synchronizedMap(mutableMapOf())

    suspend fun get(credentialIdentifier: CredentialIdentifier): PrivacyConfig? =
        withContext(Dispatchers.IO) {
            val key = credentialIdentifier.cacheKey()

            // A key already in memory is answered there without touching storage.
            if (entries.containsKey(key)) {
                return@withContext entries[key]
            } else {
                // A storage miss returns null and caches nothing, so the next call checks storage
                // again.
                val data = cache.get(key.storageKey()) ?: return@withContext null

                return@withContext converter.json.mapper.fromJson(data, PrivacyConfig::class.java).also { config ->
                    entries[key] = config
                }
            }
        }

    suspend fun save(credentialIdentifier: CredentialIdentifier, config: PrivacyConfig) {
        withContext(Dispatchers.IO) {
            val key = credentialIdentifier.cacheKey()
            // Memory is updated before the JSON is written to storage.
            entries[key] = config

            val data = converter.json.mapper.toJson(config)
            cache.put(key.storageKey(), data)
        }
    }

    private fun String.storageKey() = "privacyContextConfiguration_$this"

    /**
     * For document type A and jurisdiction B, the memory key is "A_B" and the storage key is
     * "privacyContextConfiguration_A_B".
     */
    private fun CredentialIdentifier.cacheKey() = "${this.documentType}_${this.jurisdictionId}"
}
