package app.cache

import app.version.SchemaVersion
import storage.KeyValueStore

/**
 * Data migration for version 2.10, on the key-value store it shares with the 2.9 migration
 * (CacheMigrationFactory builds both on one store), the last one the runner applies.
 * Nothing in the app says which cached values 2.10 moves: it finds nothing to migrate, and the
 * runner records 2.10 as the stored data's version.
 */
class CacheMigration210(private val cache: KeyValueStore) : Migration {
    override val version: SchemaVersion = SchemaVersion.parse("2.10.0")

    override val needsMigration: Boolean
        get() = false

    override fun apply() = Unit

    override fun clear2() = Unit
}
