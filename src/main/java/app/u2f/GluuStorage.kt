package app.u2f

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import app.store.createTypedDataStore
import kotlinx.coroutines.flow.first

class GluuStorage(application: Application) {

    companion object {
        /**
         * One DataStore per process for the file "gluu_data_items".
         */
        private val Context.dataStore: DataStore<GluuDataItems> by createTypedDataStore("gluu_data_items", GluuDataItems::class.java, { createEmptyItems() })
        fun createEmptyItems(): GluuDataItems = GluuDataItems(mapOf())
    }
    private val context = application

    /**
     * Returns a mutable copy of the stored map; editing it changes nothing until it is written
     * back through updateData.
     */
    suspend fun getAllItems(): MutableMap<String, GluuData> = context.dataStore.data.first().items.toMutableMap()

    suspend fun remove(key: String) {
        // The map is read and written back inside updateData, so concurrent puts and removes
        // are applied one after another.
        context.dataStore.updateData { current -> GluuDataItems(current.items - key) }
    }

    suspend fun put(key: String, gluuData: GluuData) {
        context.dataStore.updateData { current -> GluuDataItems(current.items + (key to gluuData)) }
    }

    suspend fun get(key: String): GluuData? = context.dataStore.data.first().items[key]

    /**
     * Changes the stored item inside updateData, so concurrent updates are applied one after
     * another; a missing key changes nothing and gives null.
     */
    suspend fun update(key: String, change: (GluuData) -> GluuData): GluuData? =
        context.dataStore.updateData { current ->
            val item = current.items[key] ?: return@updateData current
            GluuDataItems(current.items + (key to change(item)))
        }.items[key]

}
