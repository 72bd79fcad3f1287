/*
 * Runs transaction calls using the id and authorization held in transactionStore. submitData
 * passes both to a signing step and suspends until that step resumes it. getApi and getTransaction
 * run Retrofit calls for the status and for the transaction itself. Without a stored id,
 * submitData throws, while the two fetches return null without any request.
 */
package registration

import app.log.Logging
import app.auth2.TransactionResponse
import app.auth2.TransactionStatus
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class ConvertingTransactionApi(
    private val environment: TransactionStatusApi,
    internal val transactionStore: TransactionSource
) {
    private val log by Logging.DEFAULT.create()
    private val apiFactory = ValidityChecker(transactionStore)

    public suspend fun submitData(signingDefinition: SigningDefinition): EnrollmentResult {
        log.debug { "Submitting data: $signingDefinition" }
        // With no stored id this throws an IllegalStateException before the signing step is
        // called.
        val transactionId =
            transactionStore.value ?: error("TransactionId not present when submitting data!")
        val apiKey = transactionStore.session.authorization
        // A Java step's submit takes the caller's continuation explicitly.
        return suspendCoroutineUninterceptedOrReturn<EnrollmentResult?> { continuation ->
            signingDefinition.submit(transactionId, apiKey, continuation)
        } ?: error("TransactionId not present when submitting data!")
    }

    public fun getApi(): Response<TransactionStatus>? {
        log.debug { "Requesting transaction status" }
        val transactionId = transactionStore.value ?: run {
            return null
        }
        // execute() blocks the calling thread until the response or an exception arrives.
        val response = this.environment.getTransactionStatus(
            authorization = transactionStore.session.authorization,
            transactionId = transactionId
        ).execute()
        log.debug { "Transaction status: $response" }
        return response
    }

    /** The transaction itself, or null with no network call when no transaction id is stored. */
    public fun getTransaction(): Response<TransactionResponse>? {
        val transactionId = transactionStore.value ?: return null
        return this.environment.getTransaction(
            authorization = transactionStore.session.authorization,
            transactionId = transactionId
        ).execute()
    }

    companion object
}
