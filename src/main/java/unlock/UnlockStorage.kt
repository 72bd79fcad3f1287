package unlock

import storage.KeyValueStore

/**
 * The secure storage of the app's unlock data; unenrolling clears it with the credentials.
 */
class UnlockStorage(private val store: KeyValueStore) {

    fun clear() {
        store.removeAll()
    }
}
