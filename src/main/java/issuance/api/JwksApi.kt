/*
 * Fetches the issuing authority's JWKS, decoded directly into a JwksResponse.
 */
package issuance.api

import issuance.attestation.JwksResponse
import retrofit2.http.GET

interface JwksApi {
    @GET("v4/issuingauthority/.well-known/jwks")
    suspend fun fetchJwks(): JwksResponse
}
