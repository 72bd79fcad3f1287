package credentials2

import app.wallet2.CredentialResolver
import app.wallet2.CredentialType
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import json.JsonParser

/**
 * The issuing authority gateway of UseCasesModule: reaches the issuing authority of a credential
 * type through [credentialResolver], with [jsonParser] for the bodies (CredentialsUseCaseFactory).
 */
class CredentialsUseCase internal constructor(
    internal val credentialResolver: CredentialResolver,
    internal val jsonParser: JsonParser,
) : IssuingAuthorityGateway {

    override suspend fun jwksFor(credentialType: CredentialType): JwksResponse =
        credentialResolver.proofRequestFor(credentialType).fetchJwks()

    override fun apiServiceFor(credentialType: CredentialType, jwks: JwksResponse): ApiService =
        ApiService.create(jwks, credentialResolver.issuanceRequestFor(credentialType), jsonParser)
}
