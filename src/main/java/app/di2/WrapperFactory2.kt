/*
 * Wraps the scope's CredentialsProvider, which CredentialStoreFactory can build, in a
 * CredentialProvider, the type GatewayFactory resolves. The parameters are not used.
 */
package app.di2

import app.credential.CredentialProvider
import app.credential.CredentialsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WrapperFactory2 :
  Function2<Scope, ParametersHolder, CredentialProvider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialProvider {
    val provider = scope.get<CredentialsProvider>()
    return CredentialProvider(provider)
  }
}
