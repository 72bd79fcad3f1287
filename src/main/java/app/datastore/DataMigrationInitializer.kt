/*
 * Builds a suspending initializer that applies a list of migrations inside one updateData call on
 * an Integrity store, then runs their cleanUp steps. Each migration sees the previous one's
 * output, and cleanups start only after updateData returns.
 */
package app.datastore

class DataMigrationInitializer<T> {
    companion object {
        fun <T> getInitializer(migrations: List<DataMigration<T>>):
                suspend (Integrity<T>) -> Unit {
            return { dataStore ->
                runMigrations(
                    migrations,
                    dataStore
                )
            }
        }

        private suspend fun <T> runMigrations(
            migrations: List<DataMigration<T>>,
            dataStore: Integrity<T>
        ) {
            val cleanUps: MutableList<suspend () -> Unit> =
                mutableListOf()

            dataStore.updateData { startingData: T ->
                var updatedData: T = startingData
                migrations.forEach { migration: DataMigration<T> ->
                    if (migration.shouldMigrate(updatedData)) {
                        updatedData = migration.migrate(updatedData)
                    }
                    // Queued for every migration, even when shouldMigrate returned false.
                    cleanUps.add { migration.cleanUp() }
                }
                updatedData
            }

            var cleanUpFailure: Throwable? = null
            cleanUps.forEach { cleanUp: suspend () -> Unit ->
                try {
                    cleanUp()
                } catch (throwable: Throwable) {
                    // The first failure is kept and later ones are attached as suppressed, so all
                    // remaining cleanups still run before the rethrow.
                    if (cleanUpFailure == null) {
                        cleanUpFailure = throwable
                    } else {
                        cleanUpFailure!!.addSuppressed(throwable)
                    }
                }
            }

            cleanUpFailure?.let { throw it }
        }
    }
}
