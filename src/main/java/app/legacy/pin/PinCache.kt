package app.legacy.pin

import storage.KeyValueStore

/** The store where the PIN of an earlier version of the app was kept. */
class PinCache(val storage: KeyValueStore)
