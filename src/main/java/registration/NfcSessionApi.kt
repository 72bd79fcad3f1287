/*
 * Retrofit endpoint that opens an NFC session for a transaction by POSTing its MRZ data with the
 * token as the Authorization header.
 */
package registration

import app.auth2.MrzData
import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

public interface NfcSessionApi {
    @POST("transactions/{transactionId}/nfc-session")
    public fun createSession(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") token: String,
        @Body data: MrzData
    ): Call<TransactionResponse>
}
