package credentials2

import app.wallet2.CredentialType
import issuance.attestation.JwksResponse
import issuance.update.ApiService

/**
 * The credentials' issuing authority as the auth key rotation reaches it
 * (RotateAuthKeyInMidRepoUseCase; UseCasesModule registers [CredentialsUseCase] under this type).
 */
interface IssuingAuthorityGateway {
    /** The issuing authority's key set (JWKS) for credentials of [credentialType]. */
    suspend fun jwksFor(credentialType: CredentialType): JwksResponse

    /** The issuing authority's API for credentials of [credentialType], encrypted to [jwks]. */
    fun apiServiceFor(credentialType: CredentialType, jwks: JwksResponse): ApiService
}
