package app.wallet2

import issuance.api.IssuanceApiProvider
import issuance.api.IssuingAuthorityApi
import issuance.api.JwksApi

internal class CredentialResolver(
    private val pelvaTor: ClientScope,
    private val issuanceApiProvider: IssuanceApiProvider
) {

    /**
     * Retrieves the credential ID based on the provided credential type from the wallet configuration.
     *
     * @param credentialType The type of credential to retrieve the ID for.
     * @return The credential ID corresponding to the provided credential type.
     * @throws RuntimeException if the remote credential for the specified type cannot be found.
     */
    private fun resolveCredentialId(credentialType: CredentialType): String {
        // Takes the first remote credential that matches, and a credential with no issuing
        // authority URI fails just like one that is absent. Either case throws instead of
        // returning null.
        return pelvaTor
            .get()
            .remoteCredentials
            .firstOrNull { credentialType.matches(it.jurisdictionId, it.documentType) }
            ?.uris
            ?.issuingAuthority
            ?: throw RuntimeException("Unable to match remote credential with credential type = $credentialType")
    }

    // Retrieves the issuing authority API based on the credential type.
    fun issuanceRequestFor(credentialType: CredentialType): IssuingAuthorityApi {
        // The resolver reads the configuration again on every call, so each request sees the
        // current remote credentials.
        return issuanceApiProvider.issuingAuthorityApi(resolveCredentialId(credentialType))
    }

    // Retrieves the JWKS API based on the credential type.
    fun proofRequestFor(credentialType: CredentialType): JwksApi {
        // Uses the same issuing authority lookup as issuance, so JWKS is fetched from that same
        // authority.
        return issuanceApiProvider.jwksApi(resolveCredentialId(credentialType))
    }
}
