/*
 * Builds the migration version store on top of a key-value store that ConsentModuleHelper provides
 * under the name cache_migration. Its logs come from the Koin scope, and factory parameters are
 * never read.
 */
package app.di2

import app.cache.MigrationVersionStore
import consent.ConsentModuleHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheMigrationStoreFactory : Function2<Scope, ParametersHolder, MigrationVersionStore> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MigrationVersionStore {
        val store = ConsentModuleHelper.keyValueStore(scope, "cache_migration")
        return MigrationVersionStore(
            store = store,
            logs = scope.get()
        )
    }
}
