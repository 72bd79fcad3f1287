/*
 * Creates CacheMigrationRepository, passing it the one dependency the Koin scope resolves for its
 * constructor parameter type, and reads no parameters.
 */
package app.di2

import app.cache.CacheMigrationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheMigrationRepositoryFactory : Function2<Scope, ParametersHolder, CacheMigrationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CacheMigrationRepository = CacheMigrationRepository(scope.get())
}
