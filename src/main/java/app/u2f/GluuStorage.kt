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
        val items = getAllItems()
        items.remove(key)
        // The map is read before updateData and written back whole, so a concurrent put or remove
        // between the read and the write is lost.
        context.dataStore.updateData { GluuDataItems(items.toMap()) }
    }

    suspend fun put(key: String, gluuData: GluuData) {
        val items = getAllItems()
        items[key] = gluuData
        context.dataStore.updateData { GluuDataItems(items.toMap()) }
    }

    suspend fun get(key: String): GluuData? = context.dataStore.data.first().items[key]

}
