package registration

import app.auth2.EnrollmentRequest
import app.auth2.SessionData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * One of the identity-proofing server's transaction APIs as the IPV provider builds it
 * (IpvProvider.transactionApi4): it opens the enrollment's transaction (TransactionKeyFetcher), whose
 * answer carries the transaction's access token, the server's keys and the transaction's id ("action").
 */
interface CreateTransactionApi {
    @POST("transactions")
    fun createTransaction(
        @Header("Authorization") authorization: String,
        @Body request: EnrollmentRequest
    ): Call<SessionData>
}
