/*
 * Koin definition that builds a PrivacyContextConfigurationRequests around the scope's
 * ApiClientFactory, ignoring any parameters passed in.
 */
package app.di2

import app.wallet2.ApiClientFactory
import app.privacy.context.PrivacyContextConfigurationRequests

internal object LegacyRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PrivacyContextConfigurationRequests {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): PrivacyContextConfigurationRequests {
        // Koin throws here if no ApiClientFactory can be resolved from this scope.
        val apiClientFactory = scope.get<ApiClientFactory>()
        return PrivacyContextConfigurationRequests(apiClientFactory)
    }
}
