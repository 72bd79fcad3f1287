package app.di2

import app.configuration.ConfigurationProvider
import app.plugins.PluginStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlternateProviderFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        return PluginStateProvider(scope.get<ConfigurationProvider>())
    }
}
