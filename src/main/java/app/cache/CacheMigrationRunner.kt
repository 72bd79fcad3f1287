package app.cache

import android.content.Context
import app.log3.LoggerFactory
import app.midsdk.MidSdkEnrollment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the app's data migrations at the start, in the order given, each one newer than the last
 * migration that ran, and keeps the version of each that ran.
 */
class CacheMigrationRunner(
    context: Context,
    private val migrations: List<Migration>,
    private val versionStore: MigrationVersionStore,
    midSdkEnrollment: MidSdkEnrollment,
) {
    private val log by LoggerFactory.log()

    /** True when the stored data is up to date; false when a migration failed and is still needed. */
    suspend fun migrate(): Boolean = withContext(Dispatchers.IO) {
        val last = versionStore.get()
        try {
            migrations
                .filter { last == null || it.version.compare(last) > 0 }
                .forEach { migration ->
                    if (migration.needsMigration) migration.apply()
                    migration.clear2()
                    versionStore.save(migration.version)
                }
            true
        } catch (e: Exception) {
            log.e(e) { "cache migration failed" }
            false
        }
    }
}
