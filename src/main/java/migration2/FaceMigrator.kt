/*
 * Runs the legacy face migration on the IO dispatcher, building it from wallet and face storage
 * instances resolved through the dependency store's container.
 */
package migration2

import di.DependenciesStore
import di.ProviderNotInitializedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import migration.LegacyFaceMigration

object FaceMigrator {
    suspend fun migrate(): Result<Int> = withContext(Dispatchers.IO) {
        // Throws ProviderNotInitializedException rather than returning a failed Result when the
        // container was never set up.
        val koin = (DependenciesStore.koin ?: throw ProviderNotInitializedException())
        LegacyFaceMigration(
            wallet = koin.get(),
            faceStorage = koin.get()
        ).migrate()
    }
}
