/*
 * Retrofit interface that POSTs a ClientConfig body to accesstoken/create and returns an
 * AccessTokenResponse call.
 */
package registration

import app.auth2.AccessTokenResponse
import app.auth2.ClientConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AccessTokenApi {

    @POST("accesstoken/create")
    fun createAccessToken(@Body accessTokenRequest: ClientConfig): Call<AccessTokenResponse>
}
