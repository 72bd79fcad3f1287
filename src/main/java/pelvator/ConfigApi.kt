/*
 * Retrofit call that fetches a CredentialSetConverter from a caller-supplied URL and returns the
 * unparsed Response wrapper.
 */
package pelvator

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {

    @GET
    suspend fun fetch(@Url url: String): Response<CredentialSetConverter>

}
