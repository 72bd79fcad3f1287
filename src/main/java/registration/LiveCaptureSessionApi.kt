/*
 * Retrofit endpoint that starts a live capture session for one transaction. It passes the token in
 * the Authorization header, the mode as a query parameter and a string map as the body.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface LiveCaptureSessionApi {

    @POST("transactions/{transactionId}/live-capture-session")
    fun startLiveCaptureSession(@Path("transactionId") transactionId: String,
                                @Header("Authorization") authorizationToken: String,
                                @Query("mode") mode: String,
                                @Body data: Map<String, String>): Call<TransactionResponse>

}
