package app.mid

import storage.KeyValueStore

/**
 * Keeps the enrollment's flags (such as the user data flag) in the key-value store.
 */
class EnrollmentTracker(val store: KeyValueStore)
