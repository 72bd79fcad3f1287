package app.config

import storage.KeyValueStore

/** The app's preferences as the configuration bundle holds them: the key-value store the core services open. */
class PreferencesSource(val store: KeyValueStore)
