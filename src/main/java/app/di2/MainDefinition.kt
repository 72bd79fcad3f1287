/*
 * Koin definition that builds a CredentialsService from a CredentialsAdapter and a
 * CredentialsOrderCache, both fetched from the requesting scope.
 */
package app.di2

import app.credentials.CredentialsAdapter
import app.credentials.CredentialsOrderCache
import app.credentials.CredentialsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainDefinition : Function2<Scope, ParametersHolder, CredentialsService> {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialsService {
        // The CredentialsOrderCache fills credentialOrderStore; both lookups are unqualified and
        // throw if unbound.
        return CredentialsService(
          credentialsAdapter = (scope.get(CredentialsAdapter::class, null, null)),
          credentialOrderStore = (scope.get(CredentialsOrderCache::class, null, null)),
        )
    }
}
