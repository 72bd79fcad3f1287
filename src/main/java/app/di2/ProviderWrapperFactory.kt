/*
 * Koin definition function that builds a PluginListProvider from the ConfigurationProvider
 * resolved in the calling scope, ignoring the passed parameters.
 */
package app.di2

import app.configuration.ConfigurationProvider
import app.plugins.PluginListProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderWrapperFactory : Function2<Scope, ParametersHolder, PluginListProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PluginListProvider {
        return PluginListProvider(scope.get<ConfigurationProvider>())
    }
}
