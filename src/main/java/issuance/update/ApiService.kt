/*
 * Declares the suspend calls the update flow makes to the issuing authority, each of which may
 * return null, along with a factory for the implementation. The factory looks up the authority's
 * message-encryption key in the recipient key set, wraps its public key and key id in a
 * PayloadCipher, and passes that cipher, the API and a JSON parser to IssuingAuthorityService.
 */
package issuance.update

import app.issuance.EnrollmentPayload
import issuance.api.EncryptedContent
import issuance.api.IssuingAuthorityApi
import issuance.api.TimedIssuancePackage
import issuance.attestation.JwksResponse
import json.JsonParser

interface ApiService {

    suspend fun fetchData(request: Request.DataRequest): TimedIssuancePackage?
    suspend fun fetchSignedAssertion(request: Request.SignedAssertionRequest): TimedIssuancePackage?
    suspend fun fetchEncryptedContent(request: Request.IssuerAuthRequest): EncryptedContent?
    suspend fun fetchFullData(request: Request.FullDataRequest): TimedIssuancePackage?
    suspend fun enrollCredentialKeys(request: Request.CredentialKeyRequest): EnrollmentPayload?

    companion object Factory {

        // The parser defaults to a new JsonParser when the caller gives none.
        fun create(
            recipientKeySet: JwksResponse,
            api: IssuingAuthorityApi,
            customJsonDeserializer: JsonParser = JsonParser()
        ): ApiService {
            val ataKey = recipientKeySet.findKey("IssuingAuthorityMLEKey")
            val mleCipher =
                PayloadCipher.Factory.create(ataKey.publicKey, ataKey.keyId)
            return IssuingAuthorityService(mleCipher, api, customJsonDeserializer)
        }
    }
}
