package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The identity-proofing server's endpoint for a liveness session's encrypted metadata (the body is LivenessRequest.LivenessBody). */
interface LivenessMetadataApi {
    @POST("transactions/{transactionId}/liveness-sessions/{sessionId}/metadata")
    fun fetchLivenessMetadata(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Path("sessionId") sessionId: String,
        @Body body: Any
    ): Call<TransactionResponse>
}
