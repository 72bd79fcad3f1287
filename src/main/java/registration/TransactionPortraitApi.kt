/*
 * Retrofit declaration of the portrait-reference request. It returns a Call, which the caller must
 * execute or enqueue.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TransactionPortraitApi {
    /**
     * Retrofit substitutes transactionId into the path URL-encoded, and sends the map as the
     * request body.
     */
    @POST("transactions/{transactionId}/portrait-reference")
    fun requestPortraitReference(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>
}
