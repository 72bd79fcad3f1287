/*
 * Persists a RealIdStatus in a key-value store under a fixed key.
 */
package com.dramevik.mobileid.realid.model

import statuses.RealIdStatus
import storage.KeyValueStore

class MelsaTixStore(val cache: KeyValueStore) {

    companion object {
        const val STATUS_KEY = "real_id_status"
        const val STARTED_TIME_KEY = "REAL_ID_APPLICATION_STARTED_TIME"
    }

    fun saveStatus(status: RealIdStatus) {
        // Only status.name is stored, so a reader must map that string back to a status.
        cache.put(STATUS_KEY, status.name)
    }

}
