/*
 * Wraps a credential update as a suspendable no-argument function, so nothing runs until a caller
 * invokes it. Invoking it resolves the credential's type, fetches that type's keys from the
 * issuer, builds an API service from both, and hands the credential and signed assertion to a
 * CredentialUpdater.
 */
package app.credentials.update

import app.credential2.Credential
import credentials2.CredentialUpdater
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import jose.assertion.SignedAssertion
import app.wallet2.CredentialType

class NoSorUpdateContinuation(
    private val credential: Credential,
    private val credentialIssuer: CredentialIssuer,
    private val signedAssertion: SignedAssertion
) : suspend () -> Unit {
    override suspend fun invoke() {
        val credentialType: CredentialType = credential.getAuthInfo()
        // The same keys response feeds both the service and the update call, so both work from one
        // fetched key set.
        val jwksResponse: JwksResponse = credentialIssuer.getJwks(credentialType)
        // The service is built for the resolved type and the fetched keys
        val apiService: ApiService = credentialIssuer.createApiService(credentialType, jwksResponse)
        // A new updater is built on every invocation from the issuer's dependencies.
        CredentialUpdater(
            credentialIssuer.wallet,
            credentialIssuer.mobileIdKeyStore,
            credentialIssuer.keysBundler,
            credentialIssuer.pelvaTor,
            apiService,
            credentialIssuer.updateCredentialPackageUseCase,
            credentialIssuer.json
        ).update(credential, signedAssertion, jwksResponse)
    }
}
