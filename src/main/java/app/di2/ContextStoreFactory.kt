/*
 * Creates a ConfigurationViewModel whose only dependency, a ConfigurationProvider, is resolved
 * from the Koin scope. No call-site parameters are read.
 */
package app.di2

import main.ConfigurationViewModel
import configuration.ConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextStoreFactory : (Scope, ParametersHolder) -> ConfigurationViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ConfigurationViewModel {
        val configurationProvider = scope.get<ConfigurationProvider>()
        return ConfigurationViewModel(configurationProvider)
    }
}
