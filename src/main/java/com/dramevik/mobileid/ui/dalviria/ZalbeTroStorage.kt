package com.dramevik.mobileid.ui.dalviria

import storage.KeyValueStore

class ZalbeTroStorage(
    val sharedPrefs: KeyValueStore,
    val fileStorage: KeyValueStore
) {

    /** Whether any of the non-wallet app's keys or document files is still stored. */
    fun hasLegacyData(): Boolean =
        keysToClear.any { sharedPrefs.contains(it) } ||
            AcceptedDocumentsAdapter.values().any { fileStorage.contains(it.fileName) }

    fun clear() {
        clearAllData()
    }

    // Removes the stored document files and the legacy preference keys left by the non-wallet app.
    private fun clearAllData() {
        // One file per document type is removed from the issuance store, whether or not that
        // document was ever saved.
        AcceptedDocumentsAdapter.values().forEach {
            fileStorage.remove(it.fileName)
        }

        // Only these named keys are removed, so any other preference stays in place after
        // migration.
        keysToClear.forEach {
            sharedPrefs.remove(it)
        }
    }

    private companion object {
        private const val issuanceKey = "issuance"

        private val keysToClear = listOf(
            "REG_ENROLLMENTCD",
            "RENDER_TIMESTAMP",
            "SCIM_ID",
            "REG_UID",
            "SERVER_TIMESTAMP",
            "PIN",
            "u2fKeyHandle",
            "u2fCounter",
            "CANCELLED"
        )
    }
}
