package registration

import enrollment.SecurityLevel
import storage.KeyValueStore

/**
 * The biometric protection (security level) chosen for the running enrollment, kept in the
 * enrollment's store so that the steps after a restart read the same one.
 */
class BiometricsConfigStore(val store: KeyValueStore) {

    fun getConfiguration(): SecurityLevel =
        store.get(KEY)?.let { SecurityLevel.valueOf(it) } ?: SecurityLevel.STRONG

    fun setConfiguration(level: SecurityLevel) {
        store.put(KEY, level.name)
    }

    private companion object {
        const val KEY = "SecurityLevel"
    }
}
