/*
 * Retrofit GET that loads remote credentials from a URL given per call.
 */
package app.wallet2

import retrofit2.Response
import app.wallet.config.RemoteCredentials
import retrofit2.http.GET
import retrofit2.http.Url

internal interface RemoteService {
    @GET
    suspend fun fetch(@Url url: String): Response<RemoteCredentials>
}
