/*
 * Stores two Address values, a main one and a mailing one, as JSON strings under two fixed keys in
 * a key-value store, moving every read and write onto the IO dispatcher. A load returns a default
 * Address when its key is absent or holds an empty string; otherwise it parses the stored text
 * with the Gson instance from Json.
 */
package mivinix

import app.model.Address
import json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

class MiviNixStorage(
    private val cache: KeyValueStore,
    private val json: Json
) {
    suspend fun loadAddress(): Address = withContext(Dispatchers.IO) {
        val raw = cache[ADDRESS_KEY].orEmpty()
        if (raw.isEmpty()) {
            Address()
        } else {
            json.gson.fromJson(raw, Address::class.java)
        }
    }

    suspend fun loadMailingAddress(): Address = withContext(Dispatchers.IO) {
        val raw = cache[MAILING_ADDRESS_KEY].orEmpty()
        if (raw.isEmpty()) {
            Address()
        } else {
            json.gson.fromJson(raw, Address::class.java)
        }
    }

    suspend fun save(address: Address): Unit = withContext(Dispatchers.IO) {
        cache.put(ADDRESS_KEY, json.toJson(address))
    }

    suspend fun saveMailingAddress(address: Address): Unit = withContext(Dispatchers.IO) {
        cache.put(MAILING_ADDRESS_KEY, json.toJson(address))
    }

    private companion object {
        private const val ADDRESS_KEY = "remote_renewal_address"
        /**
         * Keep both key strings exactly as written, since changing either makes later loads miss
         * data already saved and return a default Address.
         */
        private const val MAILING_ADDRESS_KEY = "remote_renewal_maling_address"
    }
}
