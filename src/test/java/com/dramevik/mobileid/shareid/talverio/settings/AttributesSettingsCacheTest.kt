package com.dramevik.mobileid.shareid.talverio.settings

import json.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testing.MapStore

class AttributesSettingsCacheTest {
    @Test
    fun savedSettingsLoadBackPerDocumentAndJurisdiction() {
        val cache = AttributesSettingsCache(MapStore(), AttributesSettingsParser(JsonParser()))
        cache.saveAttributes("mDL", "NY", mapOf("portrait" to true, "address" to false))

        assertEquals(mapOf("portrait" to true, "address" to false), cache.loadAttributes("mDL", "NY"))
        assertNull(cache.loadAttributes("mDL", "CA"))
    }
}
