/*
 * Koin factory that makes an ApiClient from the scope's KeyStorageAdapter and Settings.
 */
package app.di.common

import api.ApiClient
import settings.Settings
import keystore.KeyStorageAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.InMemoryStore

object ApiClientDefinition : Function2<Scope, ParametersHolder, ApiClient> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ApiClient {
        // Each invocation creates a new InMemoryStore, so clients from separate invocations never
        // share one.
        return ApiClient(
            keyStorage = scope.get<KeyStorageAdapter>(),
            settings = scope.get<Settings>(),
            store = InMemoryStore(),
        )
    }
}
