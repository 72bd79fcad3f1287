/*
 * Koin definition building a TokenStore from the scope's ApiClientFactory and the api value of the
 * registered Settings; both types must be resolvable.
 */
package app.di2

import app.wallet2.ApiClientFactory
import app.wallet2.TokenStore
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileDefinition : Function2<Scope, ParametersHolder, TokenStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenStore {
        return TokenStore(
            scope.get(ApiClientFactory::class, null, null) as ApiClientFactory,
            (scope.get(Settings::class, null, null) as Settings).api
        )
    }
}
