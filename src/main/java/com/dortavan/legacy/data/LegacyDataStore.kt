package com.dortavan.legacy.data

import android.content.Context
import storage.KeyValueStore

/**
 * The former app's key-value data, which Migration250 reads (as its legacy encrypted cache) and
 * clears: kept in the app's private shared preferences under this class's name.
 */
class LegacyDataStore(context: Context) : KeyValueStore {
    private val preferences = context.getSharedPreferences("LegacyDataStore", Context.MODE_PRIVATE)

    override fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun removeAll() {
        preferences.edit().clear().apply()
    }

    // No caller goes through the dispatch entry.
    override fun dispatch(op: Int, vararg args: Any?): Any? = null
}
