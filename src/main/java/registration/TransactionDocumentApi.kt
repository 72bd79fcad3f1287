/*
 * Retrofit endpoint that uploads a transaction's identity document images as a list body, with the
 * token in the Authorization header. The returned Call runs only when executed or enqueued.
 */
package registration

import app.auth2.DocumentImage
import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TransactionDocumentApi {

    @POST("transactions/{transactionId}/iddocument")
    fun uploadIdDocument(@Path("transactionId") transactionId: String,
                         @Header("Authorization") authorizationToken: String,
                         @Body data: List<DocumentImage>): Call<TransactionResponse>

}
