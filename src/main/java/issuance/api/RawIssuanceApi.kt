/*
 * Fetches an IssuancePackage from a caller-given path, with encoded = true keeping its slashes
 * unescaped.
 */
package issuance.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RawIssuanceApi {
    @GET("{url}")
    suspend fun fetchFromUrl(@Path("url", encoded = true) url: String, @Header("Authorization") token: String): Response<IssuancePackage>
}
