/*
 * Builds a PrivacyContextConfigurationService from the scope's bindings for requests, cache and
 * pelvaTor. Call-site parameters are ignored, so the result depends only on those scope bindings.
 */
package app.di2

import app.privacy.context.PrivacyContextConfigurationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceAggregateFactory : (Scope, ParametersHolder) -> PrivacyContextConfigurationService {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): PrivacyContextConfigurationService {

        return PrivacyContextConfigurationService(
            requests = scope.get(),
            cache = scope.get(),
            pelvaTor = scope.get()
        )
    }

}
