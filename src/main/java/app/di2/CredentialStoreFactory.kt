/*
 * Wraps the scope's CredentialRepository2 in a new CredentialsProvider, the type that
 * CombinedFactory and WrapperFactory2 resolve. Koin's get throws if no repository definition is
 * found.
 */
package app.di2

import app.credential.CredentialsProvider
import app.repository.CredentialRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialStoreFactory: Function2<Scope, ParametersHolder, CredentialsProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialsProvider {
        val repository = scope.get<CredentialRepository2>()
        return CredentialsProvider(repository)
    }
}
