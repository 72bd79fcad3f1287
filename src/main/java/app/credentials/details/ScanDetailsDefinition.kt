/*
 * Koin definition that builds a CredentialRenderStatusUseCase from a cache, a server timestamp
 * store, a resources provider and a configuration provider, all resolved by type from the scope.
 */
package app.credentials.details

import app.credentials.cancel.CredentialRenderStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScanDetailsDefinition : Function2<Scope, ParametersHolder, CredentialRenderStatusUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialRenderStatusUseCase =
        CredentialRenderStatusUseCase(
            cache = scope.get(),
            serverTimestampStore = scope.get(),
            resourcesProvider = scope.get(),
            configurationProvider = scope.get(),
        )
}
