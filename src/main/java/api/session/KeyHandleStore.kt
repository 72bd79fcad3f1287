/*
 * Saves a key handle and its counter together as one GluuData entry under the given id.
 */
package api.session

import app.u2f.GluuData
import app.u2f.GluuStorage

class KeyHandleStore(private val storage: GluuStorage) {

    suspend fun store(id: String, keyHandle: ByteArray, counter: Int) {
        storage.put(id, GluuData(keyHandle, counter))
    }
}
