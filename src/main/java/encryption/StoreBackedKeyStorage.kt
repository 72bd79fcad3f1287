package encryption

import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageComponent
import storage.KeyValueStore

/** Keys kept as entries of the app's key-value store, by alias. */
class StoreBackedKeyStorage(private val store: KeyValueStore) : KeyStorageComponent {
    override fun removeKey(alias: String) {
        store.remove(alias)
    }

    override fun hasKey(alias: String): Boolean = store.contains(alias)
}
