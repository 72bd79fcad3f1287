/*
 * Wraps a KeyValueStore; clear removes only the enrollment start date entry and leaves other keys
 * untouched.
 */
package com.dortavan.eid.ui.onboarding

import storage.KeyValueStore

class EnrollmentStartDateCache(val cache: KeyValueStore) {

    fun clear() {
        cache.remove(ENROLLMENT_START_DATE_KEY)
    }

    companion object {
        @Deprecated("")
        const val ENROLLMENT_START_DATE_KEY = "enrollment_start_date"
    }
}
