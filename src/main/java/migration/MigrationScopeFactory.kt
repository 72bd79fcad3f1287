/*
 * Builds a migration-topic logger bound to the given owner instance.
 */
package migration

import app.log.TopicLogger

object MigrationScopeFactory {

    fun createScope(owner: Any)
        = TopicLogger("migration")
        .forInstance(owner)

}
