package com.dramevik.mobileid.ui.dalviria

import org.junit.Assert.assertEquals
import org.junit.Test
import storage.KeyValueStore

class ZalbeTroStorageTest {
    private class MapStore(vararg entries: Pair<String, String>) : KeyValueStore {
        val values = hashMapOf(*entries)
        override fun put(key: String, value: String) { values[key] = value }
        override fun contains(key: String) = values.containsKey(key)
        override fun get(key: String): String? = values[key]
        override fun remove(key: String) { values.remove(key) }
        override fun removeAll() = values.clear()
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }

    @Test
    fun clearRemovesLegacyKeysAndDocumentFilesOnly() {
        val prefs = MapStore("PIN" to "1", "SCIM_ID" to "2", "language" to "en")
        val issuance = MapStore(AcceptedDocumentsAdapter.values().first().fileName to "doc", "other" to "x")

        ZalbeTroStorage(prefs, issuance).clear()

        assertEquals(setOf("language"), prefs.values.keys)
        assertEquals(setOf("other"), issuance.values.keys)
    }
}
