package app.di2

import app.cache.CacheMigration210
import app.cache.CacheMigrationRunner
import app.cache.Migration
import app.cache.Migration250
import app.cache.Migration270
import app.cache.MigrationFacade
import app.cache.MigrationVersionStore
import enrollment.MidSdkEnrollment
import consent.ConsentModuleHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheMigrationFactory : (Scope, ParametersHolder) -> CacheMigrationRunner {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CacheMigrationRunner {
        val holderInstance = ConsentModuleHelper.keyValueStore(scope)
        // Migrations are listed in this order and the runner receives it unchanged; the last two
        // are built here on one shared key-value store instead of resolved from the scope.
        val migrationArray = arrayOf<Migration>(scope.get<Migration250>(),
            scope.get<Migration270>(),
            MigrationFacade(holderInstance),
            CacheMigration210(holderInstance))
        val migrations = migrationArray.asList()
        val migrationVersionStore = scope.get<MigrationVersionStore>()
        val midSdkEnrollment = scope.get<MidSdkEnrollment>()
        // The runner gets the app context, migration list, version store and enrollment in this
        // order.
        return CacheMigrationRunner(scope.androidContext(), migrations, migrationVersionStore, midSdkEnrollment)
    }
}
