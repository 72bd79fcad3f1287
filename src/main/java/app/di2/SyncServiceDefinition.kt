package app.di2

import app.wallet2.ApiClientFactory
import app.json.Json
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncServiceDefinition : Function2<Scope, ParametersHolder, ApiClientFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ApiClientFactory {
        val `$this$single` = p1
        val it = p2

        return ApiClientFactory(
            `$this$single`.get(Settings::class, null, null) as Settings,
            `$this$single`.get(Json::class, null, null) as Json
        )
    }
}
