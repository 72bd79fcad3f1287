/*
 * Koin definition creating an ApiClientFactory from the registered Settings and Json.
 * ProfileDefinition resolves this factory, so the factory also feeds TokenStore.
 */
package app.di2

import app.wallet2.ApiClientFactory
import app.json.Json
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncServiceDefinition : Function2<Scope, ParametersHolder, ApiClientFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiClientFactory {
        return ApiClientFactory(
            scope.get(Settings::class, null, null) as Settings,
            scope.get(Json::class, null, null) as Json
        )
    }
}
