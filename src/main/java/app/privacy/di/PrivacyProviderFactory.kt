/*
 * Koin factory that builds a PrivacyProvider from three dependencies, each resolved by scope.get
 * with its type inferred from the matching named constructor parameter.
 */
package app.privacy.di

import talverio.provider.PrivacyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivacyProviderFactory: (Scope, ParametersHolder) -> PrivacyProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrivacyProvider {
        // Because types are inferred, changing a constructor parameter's type changes which
        // definition is looked up.
        return PrivacyProvider(
            configurationProvider = scope.get(),
            getIsoLabelUseCase = scope.get(),
            privacyContextMapper = scope.get()
        )
    }
}
