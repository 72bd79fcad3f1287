/*
 * Retrofit declaration that POSTs a string map to end a transaction, placing the id in the path
 * and sending the given Authorization value as a header.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TransactionEndApi {
    @POST("transactions/{transactionId}/end")
    fun endTransaction(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>

    fun dispatch2(code: Int, vararg args: Any?): Any?
}
