package com.dramevik.mobileid.shareid.talverio.settings

import json.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import storage.KeyValueStore

class AttributesSettingsCacheTest {
    private class MapStore : KeyValueStore {
        val values = HashMap<String, String>()
        override fun put(key: String, value: String) { values[key] = value }
        override fun contains(key: String) = values.containsKey(key)
        override fun get(key: String): String? = values[key]
        override fun remove(key: String) { values.remove(key) }
        override fun removeAll() = values.clear()
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }

    @Test
    fun savedSettingsLoadBackPerDocumentAndJurisdiction() {
        val cache = AttributesSettingsCache(MapStore(), AttributesSettingsParser(JsonParser()))
        cache.saveAttributes("mDL", "NY", mapOf("portrait" to true, "address" to false))

        assertEquals(mapOf("portrait" to true, "address" to false), cache.loadAttributes("mDL", "NY"))
        assertNull(cache.loadAttributes("mDL", "CA"))
    }
}
