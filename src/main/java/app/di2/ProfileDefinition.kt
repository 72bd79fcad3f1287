package app.di2

import app.wallet2.ApiClientFactory
import app.wallet2.TokenStore
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileDefinition : Function2<Scope, ParametersHolder, TokenStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TokenStore {
        val `$this$single` = p1
        val it = p2

        return TokenStore(
            `$this$single`.get(ApiClientFactory::class, null, null) as ApiClientFactory,
            (`$this$single`.get(Settings::class, null, null) as Settings).api
        )
    }
}
