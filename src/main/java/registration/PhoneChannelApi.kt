/*
 * Declares a Retrofit POST to transactions/{transactionId}/phone-channel: the id fills the path,
 * the authorization string becomes the Authorization header, and the string map is serialized as
 * the body.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PhoneChannelApi {
    @POST("transactions/{transactionId}/phone-channel")
    fun fetchPhoneChannel(
        @Path("transactionId")
        transactionId: String,
        @Header("Authorization")
        authorization: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>
}
