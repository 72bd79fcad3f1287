/*
 * Adapts EnrollmentStateMigration to the Migration interface at version 2.9.0. It forwards the
 * check, the migration and the clearing of the stored step.
 */
package app.cache

import app.version.SchemaVersion
import storage.KeyValueStore

/**
 * Facade over the enrollment state migration.
 */
class MigrationFacade(cache: KeyValueStore) : Migration {
    private val enrollmentMigration = EnrollmentStateMigration(cache)

    override val version: SchemaVersion = SchemaVersion.parse("2.9.0")

    override val needsMigration: Boolean
        get() = enrollmentMigration.needsMigration()

    override fun apply() {
        enrollmentMigration.migrate()
    }

    override fun clear2() {
        enrollmentMigration.clearStep()
    }
}
