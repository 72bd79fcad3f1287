/*
 * Writes one migrated key handle and its counter into the key handle store under the given ID.
 */
package migration

import api.session.KeyHandleStore
import app.result.bytesToString
import migration2.KeyHandleCounter

class GluuStorageMigrator(
    private val gluuStorageMigration: KeyHandleStore,
) {
    private val scope = MigrationScopeFactory.createScope(this)

    suspend fun migrateGluuStorage(id: String, gluuData: KeyHandleCounter) {
        scope.debug { "Migrating ID $id with handle ${gluuData.keyHandle.bytesToString()} and counter ${gluuData.counter}" }
        // Both values are passed to the store unchanged, so the counter keeps its earlier value.
        gluuStorageMigration.store(id, gluuData.keyHandle, gluuData.counter)
    }
}
