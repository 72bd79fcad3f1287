/*
 * Wraps a credential self-update as a suspendable no-argument function that runs only when
 * invoked. It resolves the type, fetches keys, builds an API service and runs
 * CredentialSelfUpdate, with no signed assertion involved.
 */
package app.credentials.update

import app.credential2.Credential
import credentials2.CredentialSelfUpdate
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import app.wallet2.CredentialType

class SelfUpdateContinuation(
    private val credential: Credential,
    private val credentialIssuer: CredentialIssuer
) : suspend () -> Unit {
    override suspend fun invoke() {
        val credentialType: CredentialType = credential.getAuthInfo()
        // Keys are fetched again on each invocation, never cached here.
        val jwksResponse: JwksResponse = credentialIssuer.getJwks(credentialType)
        // The service is built for the resolved type and the fetched keys
        val apiService: ApiService = credentialIssuer.createApiService(credentialType, jwksResponse)
        // The fetched keys go to the self-update call as well as into the service.
        CredentialSelfUpdate(
            credentialIssuer.wallet,
            credentialIssuer.mobileIdKeyStore,
            credentialIssuer.keysBundler,
            credentialIssuer.pelvaTor,
            apiService,
            credentialIssuer.updateCredentialPackageUseCase,
            credentialIssuer.json
        ).invoke(credential, jwksResponse)
    }
}
