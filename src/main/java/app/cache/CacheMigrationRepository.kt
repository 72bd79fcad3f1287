package app.cache

import storage.KeyValueStore

/**
 * The key-value store that the data migration from the former wallet reads its cached values
 * from; the sync module registers it for that migration's screens.
 */
class CacheMigrationRepository(val store: KeyValueStore)
