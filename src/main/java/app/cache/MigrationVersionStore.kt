package app.cache

import app.logging.LoggerProvider
import app.version.SchemaVersion
import storage.KeyValueStore

/**
 * Keeps the version of the last data migration that ran, in its own store.
 */
class MigrationVersionStore(
    private val store: KeyValueStore,
    logs: LoggerProvider
) {
    private val log = logs.forInstance(this)

    /** The version of the last migration that ran, or null when none has run yet. */
    fun get(): SchemaVersion? = store.get(KEY_VERSION)?.let { SchemaVersion.parse(it) }

    fun save(version: SchemaVersion) {
        log.d { "migrated to $version" }
        store.put(KEY_VERSION, version.toString())
    }

    private companion object {
        const val KEY_VERSION = "migration_version"
    }
}
