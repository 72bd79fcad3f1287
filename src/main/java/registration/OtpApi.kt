/*
 * Retrofit interface with two POST endpoints: one submits an OTP for a transaction and one binds a
 * phone. Both take an Authorization header and a string map body.
 */
package registration

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Path
import app.auth2.TransactionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OtpApi {
    @POST("transactions/{transactionId}/otp")
    fun submitOtp(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>

    @POST("transactions/phone-binding")
    fun bindPhone(
        @Header("Authorization") authorization: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>
}
