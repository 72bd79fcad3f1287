/*
 * Declares a Retrofit call that posts face matching data, as a string map, for one transaction,
 * with the transaction ID in the path and the authorization header supplied by the caller.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TransactionApi {
    @POST("transactions/{transactionId}/faceMatching")
    fun submitFaceMatching(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>
}
