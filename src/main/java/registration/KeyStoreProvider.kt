package registration

import storage.KeyValueStore

/** The secure channel's key pairs, kept in the enrollment's cache. */
class KeyStoreProvider(enrollmentCache: KeyValueStore) : KeyPairProvider(enrollmentCache)
