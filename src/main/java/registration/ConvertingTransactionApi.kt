package registration

import app.log.Logging
import app.auth2.TransactionStatus
import retrofit2.Response

/**
 * Wraps transaction calls so that each one reads the transaction id and session key from the store
 * at call time.
 */
public class ConvertingTransactionApi(
    private val environment: TransactionApi2,
    internal val transactionStore: TransactionStore
) {
    private val log by Logging.DEFAULT.create()
    private val apiFactory = ValidityChecker(transactionStore)

    public suspend fun submitData(signingDefinition: SigningDefinition): EnrollmentResult {
        log.debug { "Submitting data: $signingDefinition" }
        // Fails fast with an IllegalStateException when no transaction id is stored.
        val transactionId =
            transactionStore.getValue() ?: error("TransactionId not present when submitting data!")
        val apiKey = transactionStore.getSession().getSessionKey()
        return signingDefinition.submit(transactionId, apiKey)
            ?: error("TransactionId not present when submitting data!")
    }

    public fun getApi(): Response<TransactionStatus>? {
        log.debug { "Requesting transaction status" }
        // Returns null with no network call when no transaction id is stored.
        val transactionId = transactionStore.getValue() ?: run {
            return null
        }
        // Blocks the calling thread until the response arrives, because execute() is synchronous.
        val response = this.environment.getTransactionStatus(
            authorization = transactionStore.getSession().getSessionKey(),
            transactionId = transactionId
        ).execute()
        log.debug { "Transaction status: $response" }
        return response
    }
}
