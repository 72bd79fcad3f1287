package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Encapsulates calls to the "transactions" API.
 */
interface EmailChannelApi {
    /**
     * @param transactionId ID of the transaction
     * @param accessTokenHeader access token header
     * @param request request body
     * @return call to be executed
     */
    @POST("transactions/{transactionId}/email-channel")
    fun postEmailChannel(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") accessTokenHeader: String,
        @Body request: Map<String, String>
    ): Call<TransactionResponse>
}
