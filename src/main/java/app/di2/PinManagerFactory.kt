/*
 * Creates a CredentialRepository whose provider is resolved from the Koin scope; parameters are
 * ignored.
 */
package app.di2

import app.credential.CredentialRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PinManagerFactory: (Scope, ParametersHolder) -> CredentialRepository = { scope, _ ->
    CredentialRepository(provider = scope.get())
}
