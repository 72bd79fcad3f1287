/*
 * Koin factory that builds a ConfigurationService around a ConfigurationProvider taken from the
 * scope.
 */
package app.di2

import app.configuration.ConfigurationProvider
import app.configuration.service.ConfigurationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigurationFactory : Function2<Scope, ParametersHolder, ConfigurationService> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigurationService {
        // The params argument is never read, so only the scope supplies dependencies.
        return ConfigurationService(
            configurationProvider = scope.get<ConfigurationProvider>(),
        )
    }
}
