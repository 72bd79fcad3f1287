/*
 * Deletes the entry stored under the given id from the wrapped storage service's underlying
 * storage.
 */
package api.session

import app.u2f.GluuStorageService

class GluuStorageReader(private val storage: GluuStorageService) {

    suspend fun read(id: String) {
        storage.storage.remove(id)
    }
}
