/*
 * Internal Koin factory that builds a ConfigurationRequests from the scope's ApiClientFactory; the
 * second parameter is unused.
 */
package app.privacy.di

import app.wallet2.ApiClientFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shareid.configuration.ConfigurationRequests

internal object ConsentDataSourceFactory: (Scope, ParametersHolder) -> ConfigurationRequests {
    override fun invoke(scope: Scope, p2: ParametersHolder): ConfigurationRequests {
        val apiClientFactory = scope.get<ApiClientFactory>()
        return ConfigurationRequests(apiClientFactory)
    }
}
