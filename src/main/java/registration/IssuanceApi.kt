/*
 * Retrofit endpoint that POSTs an encrypted issuance request for one transaction and sends the
 * token as the Authorization header.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

public interface IssuanceApi {
    @POST("transactions/{transactionId}/issuance")
    public fun issue(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") token: String,
        @Body request: EncryptedFormatSpec
    ): Call<TransactionResponse>
}
