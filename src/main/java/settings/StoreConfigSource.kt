package settings

import storage.KeyValueStore

/** The app configuration's stored values, kept in the key-value store the configuration module opens. */
class StoreConfigSource(val store: KeyValueStore)
