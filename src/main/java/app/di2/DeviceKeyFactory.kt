/*
 * Builds a MigrationFacade directly, on the key-value store that ConsentModuleHelper returns for
 * this scope.
 */
package app.di2

import app.cache.MigrationFacade
import consent.ConsentModuleHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceKeyFactory : (Scope, ParametersHolder) -> MigrationFacade {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MigrationFacade {
        val holderInstance = ConsentModuleHelper.keyValueStore(scope)
        return MigrationFacade(holderInstance)
    }
}
