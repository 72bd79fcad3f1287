/*
 * Supplies Koin with a CredentialsAdapter by building a CredentialsGateway from two scope
 * dependencies, one of them the CredentialProvider that WrapperFactory2 can create. The parameters
 * are ignored.
 */
package app.di2

import app.certificate.CertificateStore
import app.credential.CredentialProvider
import credentials.CredentialsAdapter
import credentials.CredentialsGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the credentials adapter from the credential provider and certificate store. */
object GatewayFactory : Function2<Scope, ParametersHolder, CredentialsAdapter> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CredentialsAdapter {
    val provider = scope.get<CredentialProvider>()
    val certificates = scope.get<CertificateStore>()

    // Returned as CredentialsAdapter, so consumers see only that type.
    return CredentialsGateway(
      credentials = provider,
      certificates = certificates,
    )
  }
}
