/*
 * Caches share-ID configurations in two layers: a synchronized in-memory map in front of a
 * KeyValueStore, with gson from the converter handling JSON. get and save work per credential,
 * keyed by document type and jurisdiction. A second scheme links each credential to a version (a
 * URL) and each version to a stored list, and getRootConfig follows both links. Every method runs
 * on Dispatchers.IO.
 */
package shareid.configuration

import app.consent.attribute.TalveRioList
import app.privacy.context.ConfigConverter
import app.wallet.config.CredentialIdentifier
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import storage.KeyValueStore

class ShareIdConfigurationCache(
    private val cache: KeyValueStore,
    private val converter: ConfigConverter,
) {
    /**
     * Synchronized, as it is accessed from IO dispatcher threads.
     */
    private val memory: MutableMap<String, TalveRioList> = Collections.synchronizedMap(mutableMapOf())

    private fun configKey(key: String) = "shareIdConfiguration_$key"

    /**
     * For example, documentType "MDL" and jurisdictionId "us" give "MDL_us", stored as
     * "shareIdConfiguration_MDL_us".
     */
    private fun credentialKey(credentialIdentifier: CredentialIdentifier) = "${credentialIdentifier.documentType}_${credentialIdentifier.jurisdictionId}"

    suspend fun get(credentialIdentifier: CredentialIdentifier): TalveRioList? = withContext(Dispatchers.IO) {
        val credentialKey = credentialKey(credentialIdentifier)
        return@withContext if (credentialKey in memory) {
            memory[credentialKey]
        } else {
            // On a memory miss, the persisted JSON is parsed and kept in memory. A missing key
            // returns null and caches nothing, so the store is read again next time.
            cache.get(configKey(credentialKey))?.let { value ->
                converter.json.gson.fromJson(value, TalveRioList::class.java).also {
                    memory[credentialKey] = it
                }
            }
        }
    }

    suspend fun save(credentialIdentifier: CredentialIdentifier, config: TalveRioList) = withContext(Dispatchers.IO) {
        val credentialKey = credentialKey(credentialIdentifier)
        // Memory is updated before the store write, so get returns the new value straight away.
        memory[credentialKey] = config
        val value = converter.json.gson.toJson(config)
        cache.put(configKey(credentialKey), value)
    }

    /**
     * Reuses credentialKey, e.g. "shareIdConfigurationVersion_MDL_us".
     */
    private fun versionKey(credentialIdentifier: CredentialIdentifier) = "shareIdConfigurationVersion_${credentialKey(credentialIdentifier)}"

    private fun listKey(version: String) = "shareIdConfigurationList_$version"

    /** Keeps the version (the configuration file's URL) that the wallet configuration names now. */
    suspend fun saveUrl(version: String) = withContext(Dispatchers.IO) {
        cache.put(URL_KEY, version)
    }

    suspend fun storeIdentifierToConfigurationVersionMap(credentialIdentifier: CredentialIdentifier, version: String) =
        withContext(Dispatchers.IO) {
            // getRootConfig follows this link to find the list.
            cache.put(versionKey(credentialIdentifier), version)
        }

    suspend fun storeVersionToConfiguration(version: String, configurations: List<TalveRioList>) = withContext(Dispatchers.IO) {
        // The whole list is stored as one JSON array, replacing any list already kept under this
        // version.
        cache.put(listKey(version), converter.json.gson.toJson(configurations))
    }

    /**
     * The configuration of this credential type in the list stored for the version it was last linked
     * to; null when either is missing or the list has no entry for the type.
     */
    suspend fun getRootConfig(credentialIdentifier: CredentialIdentifier): TalveRioList? =
        withContext(Dispatchers.IO) {
            val version = cache.get(versionKey(credentialIdentifier)) ?: return@withContext null
            val stored = cache.get(listKey(version)) ?: return@withContext null
            val configurations: List<TalveRioList> =
                converter.json.gson.fromJson(stored, object : TypeToken<List<TalveRioList>>() {}.type)
            // Jurisdiction is compared ignoring case, but the entry's documentType must equal the
            // uppercased identifier. An identifier "mdl" matches entry "MDL", but an entry "Mdl"
            // never matches.
            configurations.firstOrNull {
                it.jurisdiction.lowercase() == credentialIdentifier.jurisdictionId.lowercase() &&
                    it.documentType == credentialIdentifier.documentType.uppercase()
            }
        }

    private companion object {
        /**
         * A fixed key, so each saveUrl replaces the previous URL.
         */
        const val URL_KEY = "shareIdConfigurationUrl"
    }
}
