package registration

import storage.KeyValueStore

/**
 * Hands the enrollment's store on to the steps that keep values in it.
 */
class PreferencesHolder(@JvmField val preferences: KeyValueStore)
