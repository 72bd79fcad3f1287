package com.dramevik.mobileid.ui.dalviria

import org.junit.Assert.assertEquals
import org.junit.Test
import testing.MapStore

class ZalbeTroStorageTest {
    @Test
    fun clearRemovesLegacyKeysAndDocumentFilesOnly() {
        val prefs = MapStore("PIN" to "1", "SCIM_ID" to "2", "language" to "en")
        val issuance = MapStore(AcceptedDocumentsAdapter.values().first().fileName to "doc", "other" to "x")

        ZalbeTroStorage(prefs, issuance).clear()

        assertEquals(setOf("language"), prefs.values.keys)
        assertEquals(setOf("other"), issuance.values.keys)
    }
}
