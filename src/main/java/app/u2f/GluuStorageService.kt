/*
 * Wraps GluuStorage so that each read raises the stored counter by one, and each write from a
 * source stores the counter as 2.
 */
package app.u2f

import crypto.EncodedValue

class GluuStorageService(val storage: GluuStorage) {

    suspend fun getItem(key: String): GluuData {
        // Returns the item after the increment, for example counter 2 read as 3; a missing key
        // throws.
        return storage.update(key) { GluuData(it.keyHandle, it.counter + 1) }
            ?: throw Exception("GluuData is not exists for id: $key")
    }

    suspend fun setFromSource(key: String, source: EncodedValue) {
        storage.put(key, GluuData(source.bytes, 2))
    }
}
