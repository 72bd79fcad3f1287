/*
 * Koin definition function that builds a PluginStateProvider from the ConfigurationProvider
 * resolved in the calling scope, ignoring the passed parameters.
 */
package app.di2

import app.configuration.ConfigurationProvider
import app.plugins.PluginStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlternateProviderFactory : Function2<Scope, ParametersHolder, PluginStateProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PluginStateProvider {
        return PluginStateProvider(scope.get<ConfigurationProvider>())
    }
}
