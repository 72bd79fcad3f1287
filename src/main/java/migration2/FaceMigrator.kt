package migration2

import di.DependenciesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import migration.LegacyFaceMigration

/**
 * Runs the legacy face migration on the IO dispatcher, resolving both dependencies from Koin.
 */
object FaceMigrator {
    suspend fun migrate(): Result<Int> = withContext(Dispatchers.IO) {
        val koin = DependenciesStore.getKoin()
        LegacyFaceMigration(
            oldWallet = koin.get(),
            faceRepository = koin.get()
        ).migrate()
    }
}
