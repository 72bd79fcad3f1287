/*
 * Decides whether the welcome screen must run a migration by combining the cache migration result
 * with the controller's check, and exposes that controller as the source of navigation events.
 */
package com.dortavan.eid.ui.welcome

import app.cache.CacheMigrationRunner
import com.dramevik.mobileid.ui.dalviria.DalviRiaController

class MigrationChecker(
    private val cacheMigration: CacheMigrationRunner,
    private val dalviRiaController: DalviRiaController
) {
    /** The migration's navigation, which the welcome screen carries out. */
    val events: DalviRiaController get() = dalviRiaController

    suspend fun shouldMigrate(): Boolean {
        val alreadyMigrated = cacheMigration.migrate()
        // The cache migration always runs first; a false result means migration is needed and the
        // controller is not asked, otherwise checkMigration decides.
        val isMigrationNeeded =
            if (!alreadyMigrated) true else dalviRiaController.checkMigration()
        return isMigrationNeeded
    }
}
