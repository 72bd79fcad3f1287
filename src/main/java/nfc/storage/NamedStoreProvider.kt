/*
 * Builds one PrefsContext from a MasterKeyHolder over KeySpecBuilder, then serves each requested
 * cache name as a new PreferenceStore on that shared context.
 */
package nfc.storage

import android.content.Context
import app.storage2.KeySpecBuilder
import app.storage2.MasterKeyHolder
import app.storage2.PreferenceStore
import app.storage2.PrefsContext
import cache.CacheFactory
import storage.KeyValueStore

class NamedStoreProvider(context: Context) : CacheFactory {

    val store = PrefsContext(
        context,
        MasterKeyHolder(
            KeySpecBuilder(context)
        )
    )

    /**
     * Each call creates a new PreferenceStore, so repeated names share only the underlying
     * context.
     */
    override fun findCache(name: String): KeyValueStore {
        return PreferenceStore(store, name)
    }
}
