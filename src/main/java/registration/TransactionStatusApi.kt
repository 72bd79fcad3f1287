/*
 * Retrofit endpoints that read one transaction by id, either the full response or only its status.
 * Each takes the Authorization header value and puts the id into the path.
 */
package registration

import app.auth2.TransactionResponse
import app.auth2.TransactionStatus
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TransactionStatusApi {

	@GET("transactions/{transactionId}")
	fun getTransaction(
		@Header("Authorization") authorization: String,
		@Path("transactionId") transactionId: String
	): Call<TransactionResponse>

	@GET("transactions/{transactionId}/status")
	fun getTransactionStatus(
		@Header("Authorization") authorization: String,
		@Path("transactionId") transactionId: String
	): Call<TransactionStatus>

}
