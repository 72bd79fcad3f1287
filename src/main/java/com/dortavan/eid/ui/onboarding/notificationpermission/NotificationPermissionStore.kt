/*
 * Stores the current moment as an ISO-8601 instant string under one fixed key in the injected
 * key-value store.
 */
package com.dortavan.eid.ui.onboarding.notificationpermission

import storage.KeyValueStore
import java.time.Instant

class NotificationPermissionStore(val cache: KeyValueStore) {
    fun saveTimestamp() {
        cache.put(KEY, Instant.now().toString())
    }
    
    companion object {
        private const val KEY = "notificationPermissionsKey"
    }
}
