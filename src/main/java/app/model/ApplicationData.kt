package app.model

import storage.KeyValueStore

/**
 * The renewal application's state, kept in the "remote_renewal_shared_prefs" store: MiviNixRequests
 * writes the id of the created application (the Location header) and its status there.
 */
class ApplicationData(val keyValueStore: KeyValueStore) {
    /** The id of the created application; empty until sendIdentity has stored one. */
    val applicationId: String
        get() = keyValueStore.get("applicationId").orEmpty()
}
