package app.cache

import app.version.SchemaVersion

/**
 * Common abstraction for all data migrations.
 */
interface Migration {
    /** Version of the migration. */
    val version: SchemaVersion

    /** Whether the migration has to be applied. */
    val needsMigration: Boolean

    /** Applies the migration. */
    fun apply()

    /** Clears the legacy data the migration reads from. */
    fun clear2()
}
